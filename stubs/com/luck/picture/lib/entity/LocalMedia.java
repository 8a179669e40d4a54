// Stand-in for the PictureSelector library's LocalMedia (com.luck.picture.lib.entity): one chosen media
// item, by its path.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
