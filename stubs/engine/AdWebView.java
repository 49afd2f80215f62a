// Stand-in for the ad SDK's ad web view.
package engine;

public interface AdWebView extends EventSink {
}
