/*
 * Read-only holder for an integer status, 0 until filled.
 */
package com.prinenia.videoline.modle;

public class VerifiedStatusBean {
    private int status;

    public int getStatus() {
        return status;
    }
}
