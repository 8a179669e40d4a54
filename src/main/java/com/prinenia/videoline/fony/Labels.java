/*
 * Gson target for the label-list reply: the "list" array is exposed through getList, which
 * ChooseLabelsAct reads, and "msg" is kept alongside it.
 */
package com.prinenia.videoline.fony;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Labels {

    @SerializedName("list")
    private List<Label> mLabel;
    @SerializedName("msg")
    private String mMsg;

    public List<Label> getList() {
        return mLabel;
    }

    public void setList(List<Label> list) {
        mLabel = list;
    }

    public String getMsg() {
        return mMsg;
    }

    public void setMsg(String msg) {
        mMsg = msg;
    }

}
