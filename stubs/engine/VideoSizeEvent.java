// Stand-in for the media player's video size event.
package engine;

public class VideoSizeEvent {
    public final VideoDimensions size;

    public VideoSizeEvent(VideoDimensions size) {
        this.size = size;
    }
}
