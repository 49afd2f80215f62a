// Stand-in for the ad SDK's queue of pending signal results.
package com.google.android.gms.internal.ads;

import engine.ImmediateResult;

import java.util.ArrayDeque;
import java.util.Deque;

public class w4_2 {
    public final Deque<ImmediateResult> a = new ArrayDeque<>();
}
