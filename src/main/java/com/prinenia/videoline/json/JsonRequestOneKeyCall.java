/*
 * Response to a one-key call request, carrying an emcee_id string beside the base fields.
 */
package com.prinenia.videoline.json;

/**
 * 一键拨打 请求
 *
 */

public class JsonRequestOneKeyCall extends JsonRequestBase {

    private String emcee_id;

    public String getEmcee_id() {
        return emcee_id;
    }

    public void setEmcee_id(String emcee_id) {
        this.emcee_id = emcee_id;
    }
}
