// Stand-in for the ad SDK's holder of a video host.
package com.google.android.gms.internal.ads;

import engine.VideoHost;

public class m2_2 {
    public VideoHost f;
}
