// Stand-in for the ad SDK's binder of native ad views.
package engine;

public class NativeViewBinder {
    public NativeAssets assets;
    public Reporter reporter;
    public final Request request = new Request();

    public interface Reporter {
        void report(String requestId, String template, boolean hasContainer);
    }

    public static class Request {
        public String requestId;
    }
}
