// Stand-in for the media player's video event listener.
package engine;

public interface VideoEventListener {
}
