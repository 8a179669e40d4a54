/*
 * Upload response that adds the url field to the shared code and msg.
 */
package com.prinenia.videoline.json;

public class UpdateFileBean extends JsonRequestBase {
    private String url;

    public String getUrl() {
        return url;
    }
}
