// Stand-in for the ad SDK's video playback callbacks told when playback is prepared.
package com.google.android.gms.internal.ads;

public interface v1_2 extends u1_2 {
    void h();
}
