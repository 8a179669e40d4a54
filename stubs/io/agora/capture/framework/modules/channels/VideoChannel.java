// Stand-in for the capture framework's video channel (io.agora.capture...VideoChannel): a thread of
// its own (HandlerThread) that hands every frame pushed by the camera to its preprocessor and then
// to its frame listener. The preprocessor is initialised on that thread when the channel starts and
// released on it when the channel stops.
package io.agora.capture.framework.modules.channels;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import io.agora.capture.framework.modules.processors.IPreprocessor;
import io.agora.capture.video.camera.VideoCaptureFrame;

public class VideoChannel {
    public static class ChannelContext {
        private final Context context;

        public ChannelContext(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return context;
        }
    }

    public interface FrameListener {
        void onFrame(VideoCaptureFrame frame);
    }

    private final ChannelContext channelContext;
    private final HandlerThread thread = new HandlerThread("VideoChannel");
    private Handler handler;
    private IPreprocessor preprocessor;
    private FrameListener frameListener;

    public VideoChannel(Context context) {
        channelContext = new ChannelContext(context);
    }

    public void setPreprocessor(IPreprocessor preprocessor) {
        this.preprocessor = preprocessor;
    }

    public void setFrameListener(FrameListener frameListener) {
        this.frameListener = frameListener;
    }

    public void startChannel() {
        thread.start();
        handler = new Handler(thread.getLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (preprocessor != null) {
                    preprocessor.initPreprocessor();
                }
            }
        });
    }

    public void pushVideoFrame(final VideoCaptureFrame frame) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                VideoCaptureFrame out = preprocessor != null ? preprocessor.onPreProcessFrame(frame, channelContext) : frame;
                if (frameListener != null) {
                    frameListener.onFrame(out);
                }
            }
        });
    }

    public void stopChannel() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (preprocessor != null) {
                    preprocessor.releasePreprocessor(channelContext);
                }
            }
        });
        thread.quitSafely();
    }
}
