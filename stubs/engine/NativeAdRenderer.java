// Stand-in for the ad SDK's native ad renderer.
package engine;

public interface NativeAdRenderer {
    void render(NativeAdContainer container);
}
