// Stand-in for the ad SDK's mediation adapter with its listener.
package engine;

import com.google.android.gms.internal.ads.r3_2;

public class AdapterEntry {
    public AdapterWrapper wrapper;
    public r3_2 listener;
}
