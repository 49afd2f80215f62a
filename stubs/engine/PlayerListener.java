// Stand-in for the media player's listener of its renderers.
package engine;

import com.google.android.gms.internal.ads.j9;

public class PlayerListener implements AudioEventListener, VideoEventListener {
    public j9 player;
}
