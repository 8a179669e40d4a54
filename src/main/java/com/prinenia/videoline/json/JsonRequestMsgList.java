/*
 * Message-list response. Its list is what MsgFragment puts into a notice page when code is 1.
 */
package com.prinenia.videoline.json;

import com.prinenia.videoline.modle.MsgBean;

import java.util.List;

public class JsonRequestMsgList extends JsonRequestBase {
    private List<MsgBean> list;

    public List<MsgBean> getList() {
        return list;
    }
}
