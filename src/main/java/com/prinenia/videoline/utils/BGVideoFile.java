/*
 * Produces a preview Bitmap for a video file in one of two ways: it reads a frame with
 * MediaMetadataRetriever, or it lets ThumbnailUtils build a thumbnail and then scales it to a
 * requested size. Both return null when no frame can be obtained.
 */
package com.prinenia.videoline.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;

public class BGVideoFile {
    public static Bitmap getVideoThumbnail(String filePath) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath);
            // With no time argument, the platform picks a representative frame of its own choosing
            // rather than a specific timestamp.
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            try {
                // Release runs in finally so the retriever is freed whether or not the data source
                // or frame read failed.
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return bitmap;
    }
    public static Bitmap getVideoThumbnail(String videoPath, int width, int height,
                                           int kind) {
// 获取视频的缩略图
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, kind);
        if (bitmap != null) {
            // OPTIONS_RECYCLE_INPUT recycles the unscaled bitmap, so only the returned scaled one
            // may be used afterwards.
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height,
                    ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        }
        return bitmap;
    }
}
