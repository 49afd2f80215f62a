// Stand-in for the ad SDK's mediation adapter description.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class w0_2 {
    public String g;
    public final List<String> a = new ArrayList<>();
}
