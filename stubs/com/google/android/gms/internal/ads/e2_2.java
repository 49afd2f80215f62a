// Stand-in for the ad SDK's video controller.
package com.google.android.gms.internal.ads;

import app.ads.tasks.VideoCallbacks;

public interface e2_2 {
    void J3(VideoCallbacks callbacks);
}
