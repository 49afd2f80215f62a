// Stand-in for the media player's holder of a media extractor.
package engine;

public class ExtractorHolder {
    public Object extractor;
}
