// Stand-in for the PictureSelector library's PictureConfig (com.luck.picture.lib.config): selection
// settings.
package com.luck.picture.lib.config;

public final class PictureConfig {

    /** Selection mode: one item only. */
    public static final int SINGLE = 1;

    private PictureConfig() {
    }
}
