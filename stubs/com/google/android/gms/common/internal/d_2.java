// Stand-in for the ad SDK's thread precondition checks.
package com.google.android.gms.common.internal;

import android.os.Looper;

public final class d_2 {
    public static void c(String message) {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException(message);
        }
    }
}
