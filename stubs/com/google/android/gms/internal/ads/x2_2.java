// Stand-in for the media player's log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class x2_2 {
    public static void a(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
