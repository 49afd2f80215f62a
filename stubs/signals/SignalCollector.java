// Stand-in for the ad SDK's signal collector.
package signals;

import com.google.android.gms.internal.ads.w4_2;

public class SignalCollector {
    public final w4_2 pendingQueue = new w4_2();
}
