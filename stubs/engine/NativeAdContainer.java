// Stand-in for the ad SDK's native ad container.
package engine;

public class NativeAdContainer {
}
