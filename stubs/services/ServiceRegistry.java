// Stand-in for the ad SDK's registry of shared services.
package services;

import com.google.android.gms.ads.internal.util.e_2;

import java.util.concurrent.atomic.AtomicReference;

public class ServiceRegistry {
    public static final ServiceRegistry instance = new ServiceRegistry();

    public final AtomicReference<e_2> sharedState = new AtomicReference<>(new e_2());
}
