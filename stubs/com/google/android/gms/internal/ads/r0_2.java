// Stand-in for the ad SDK's holder of a web view.
package com.google.android.gms.internal.ads;

import android.webkit.WebView;

public class r0_2 {
    public WebView d;
}
