// Stand-in for the ad SDK's ad container that owns a view group.
package com.google.android.gms.ads.internal.client;

import android.view.ViewGroup;

public class b_2 {
    public ViewGroup l;
}
