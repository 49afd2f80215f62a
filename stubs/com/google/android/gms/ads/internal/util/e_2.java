// Stand-in for the ad SDK's shared state that holds the adapter statuses.
package com.google.android.gms.ads.internal.util;

import engine.AdapterGroup;

import java.util.HashMap;
import java.util.Map;

public class e_2 {
    private final Statuses statuses = new Statuses();

    public Statuses e() {
        return statuses;
    }

    public static class Statuses {
        public final Map<String, AdapterGroup> c = new HashMap<>();
    }
}
