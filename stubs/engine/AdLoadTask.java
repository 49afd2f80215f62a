// Stand-in for the ad SDK's ad load task.
package engine;

import app.ads.tasks.AdErrorParcel;

public class AdLoadTask {
    public final Callbacks callbacks = new Callbacks();

    public interface Listener {
        void onFailure(AdErrorParcel error);
    }

    public static class Callbacks {
        public Listener listener;
    }
}
