// Stand-in for the ad SDK's ad view that owns a video controller.
package com.google.android.gms.internal.ads;

public interface a2_2 {
    void K0();

    e2_2 p();
}
