// Stand-in for the media player's track format.
package engine;

public class TrackFormat {
    public String containerMime;
    public String sampleMime;
    public String codecs;
}
