// Stand-in for the ad SDK's video playback callbacks.
package com.google.android.gms.internal.ads;

public interface u1_2 {
}
