// Stand-in for the media player's video size.
package engine;

public class VideoDimensions {
}
