// Stand-in for the ad SDK's adapter initialization listener.
package com.google.android.gms.internal.ads;

public interface r3_2 {
}
