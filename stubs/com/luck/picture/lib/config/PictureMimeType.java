// Stand-in for the PictureSelector library's PictureMimeType (com.luck.picture.lib.config): the kinds of
// media the gallery can be opened for.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    private static final int IMAGE = 1;
    private static final int VIDEO = 2;

    private PictureMimeType() {
    }

    public static int ofImage() {
        return IMAGE;
    }

    public static int ofVideo() {
        return VIDEO;
    }

    public static String toMimeType(int mimeType) {
        if (mimeType == IMAGE) {
            return "image/*";
        }
        if (mimeType == VIDEO) {
            return "video/*";
        }
        return "*/*";
    }
}
