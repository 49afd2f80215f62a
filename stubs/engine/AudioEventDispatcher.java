// Stand-in for the media player's audio event dispatcher.
package engine;

public class AudioEventDispatcher {
    public AudioEventListener listener;
}
