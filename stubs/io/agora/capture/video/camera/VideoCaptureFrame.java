// Stand-in for the capture framework's captured frame (io.agora.capture.video.camera): a GL texture
// and its format; preprocessors replace textureId and the texture format in place.
package io.agora.capture.video.camera;

public class VideoCaptureFrame {
    public VideoCaptureFormat format;
    public int textureId;

    public VideoCaptureFrame(VideoCaptureFormat format, int textureId) {
        this.format = format;
        this.textureId = textureId;
    }
}
