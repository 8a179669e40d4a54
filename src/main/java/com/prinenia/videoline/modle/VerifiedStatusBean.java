package com.prinenia.videoline.modle;

/**
 * A verification status: -1 not submitted, 0 under review, 1 verified, 2 rejected.
 */
public class VerifiedStatusBean {

    private int status;

    public int getStatus() {
        return status;
    }
}
