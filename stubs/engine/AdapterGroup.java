// Stand-in for the ad SDK's group of mediation adapters.
package engine;

import com.google.android.gms.internal.ads.w0_2;

import java.util.ArrayList;
import java.util.List;

public class AdapterGroup {
    public final List<w0_2> adapters = new ArrayList<>();
}
