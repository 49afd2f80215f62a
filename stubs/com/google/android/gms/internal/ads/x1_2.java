// Stand-in for the ad SDK's video host that refers to its web view.
package com.google.android.gms.internal.ads;

import engine.AdWebView;
import engine.VideoHost;

import java.lang.ref.WeakReference;

public class x1_2 implements VideoHost {
    public WeakReference<AdWebView> o;
}
