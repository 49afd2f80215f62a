// Stand-in for the ad SDK's binder of video callbacks to a controller.
package engine;

import app.ads.tasks.VideoCallbacks;

public class VideoControllerBinder {
    public final Settings settings = new Settings();

    public static class Settings {
        public VideoCallbacks callbacks;
    }
}
