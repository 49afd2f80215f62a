// Stand-in for the ad SDK's media player view.
package engine;

import com.google.android.gms.internal.ads.u1_2;

import java.util.HashMap;
import java.util.Map;

public class MediaPlayerView {
    public static final Map<Integer, String> stateNames = new HashMap<>();

    public EventSink eventSink;
    public Integer bitrate;
    public u1_2 videoCallbacks;
}
