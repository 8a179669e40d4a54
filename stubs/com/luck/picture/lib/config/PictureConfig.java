// Stand-in for the PictureSelector library's PictureConfig (com.luck.picture.lib.config): selection
// settings.
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int SINGLE = 1;

    private PictureConfig() {
    }
}
