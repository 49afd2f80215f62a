// Stand-in for the ad SDK's media player view.
package engine;

import com.google.android.gms.internal.ads.u1_2;

public class MediaPlayerView {
    public EventSink eventSink;
    public Integer bitrate;
    public u1_2 videoCallbacks;
}
