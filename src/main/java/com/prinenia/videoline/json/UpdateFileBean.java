package com.prinenia.videoline.json;

/**
 * The reply of an upload (url of the stored file) or of a submission (code 0 = failed).
 */
public class UpdateFileBean extends JsonRequestBase {

    private String url;

    public String getUrl() {
        return url;
    }
}
