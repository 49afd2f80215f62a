// Stand-in for the media player's analytics collector.
package com.google.android.gms.internal.ads;

import engine.EventQueue;
import engine.EventTimeInfo;

import java.util.HashMap;
import java.util.Map;

public class k9 {
    public final Map<Integer, EventTimeInfo> h = new HashMap<>();
    public final EventQueue i = new EventQueue();

    public EventTimeInfo m() {
        return new EventTimeInfo();
    }
}
