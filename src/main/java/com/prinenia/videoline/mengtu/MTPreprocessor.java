/*
 * Frame preprocessor for the capture pipeline that passes each camera texture through MtSDK
 * rendering and returns a 2D texture. Render state is built lazily on the first enabled frame and
 * is destroyed on release or after a camera switch, tracked through public static flags.
 */
package com.prinenia.videoline.mengtu;

import android.content.Context;
import android.opengl.GLES20;

import com.zenrovo.mt.utils.MtSharedPreferences;
import com.zenrovo.sdk.MtSDK;
import com.zenrovo.sdk.model.MtRotation;

import io.agora.capture.framework.modules.channels.VideoChannel;
import io.agora.capture.framework.modules.processors.IPreprocessor;
import io.agora.capture.video.camera.VideoCaptureFrame;

public class MTPreprocessor implements IPreprocessor {
    private static final String TAG = MTPreprocessor.class.getSimpleName();

    private boolean mEnabled;
    private Context mContext;

    /**
     * Read only when the render is set up: front gives CLOCKWISE_270 with mirroring, back gives
     * CLOCKWISE_90.
     */
    public static boolean isFrontCamera = true;
    /**
     * When true, the next frame destroys the render and clears the flag, so setup reruns with the
     * new orientation.
     */
    public static boolean isCameraSwitched = false;
    public static boolean isRenderInit = false;

    public MTPreprocessor(Context context) {
        mContext = context;
        mEnabled = true;
    }

    @Override
    public void initPreprocessor() {

    }

    @Override
    public void enablePreProcess(boolean enabled) {
        mEnabled = enabled;
    }

    @Override
    public void releasePreprocessor(VideoChannel.ChannelContext context) {
        MtSDK.get().destroyRenderTextureOES();
        isRenderInit = false;
    }

    @Override
    public VideoCaptureFrame onPreProcessFrame(VideoCaptureFrame outFrame, VideoChannel.ChannelContext context) {
        if (!mEnabled) {
            return outFrame;
        }

        if (isCameraSwitched) {
            MtSDK.get().destroyRenderTextureOES();
            isRenderInit = false;
            isCameraSwitched = false;
        }

        // If initRenderTextureOES returns false, the flag stays false and the next frame tries
        // setup again.
        if (!isRenderInit) {
            MtSharedPreferences.getInstance().initAllSPValues();
            isRenderInit = MtSDK.get().initRenderTextureOES(outFrame.format.getWidth(), outFrame.format.getHeight(), isFrontCamera ? MtRotation.CLOCKWISE_270 : MtRotation.CLOCKWISE_90, isFrontCamera, 5);
        }
        outFrame.textureId = MtSDK.get().renderTextureOES(outFrame.textureId);
        // The rendered output is a 2D texture rather than OES, so the format is updated for later
        // stages.
        outFrame.format.setTexFormat(GLES20.GL_TEXTURE_2D);
        return outFrame;
    }
}
