// Stand-in for the media player's audio event listener.
package engine;

public interface AudioEventListener {
}
