/*
 * Returns the shared ConfigModel instance from ConfigModel.getInitData.
 */
package com.prinenia.videoline.manage;

import com.prinenia.videoline.modle.ConfigModel;

public class RequestConfig {
    public static ConfigModel getConfigObj() {
        return ConfigModel.getInitData();
    }
}
