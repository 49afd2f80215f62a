// Stand-in for the media player's video event dispatcher.
package engine;

public class VideoEventDispatcher {
    public VideoEventListener listener;
}
