// Stand-in for the ad SDK's factory of completed results.
package com.google.android.gms.internal.ads;

import engine.ImmediateResult;
import engine.SignalResult;

public final class u_2 {
    public static ImmediateResult l(SignalResult result) {
        return new ImmediateResult(result);
    }
}
