// Stand-in for the ad SDK's wrapper of a mediation adapter.
package engine;

import android.content.Context;

import com.google.android.gms.internal.ads.r3_2;

import java.util.List;

import wrapping.ValueWrapper;

public class AdapterWrapper {
    public Adapter adapter;
    public boolean disabled;

    public interface Adapter {
        boolean canInitialize();

        void initialize(ValueWrapper<Context> context, r3_2 listener, List<String> adapterIds);
    }

    public boolean isDisabled() {
        return disabled;
    }
}
