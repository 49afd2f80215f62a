// Stand-in for the media player.
package com.google.android.gms.internal.ads;

import engine.EventQueue;

public class j9 {
    public final k9 p = new k9();
    public final EventQueue k = new EventQueue();
}
