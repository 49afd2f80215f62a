// Stand-in for the ad SDK's mediation adapter initializer.
package com.google.android.gms.internal.ads;

import android.content.Context;

import engine.AdapterEntry;
import engine.RewardedConfig;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public class g2_2 {
    public Context d;
    public final Settings f = new Settings();
    public AdapterLookup g;

    public interface AdapterLookup {
        AdapterEntry a(String className, JSONObject params);
    }

    public static class Settings {
        public final Config a = new Config();
    }

    public static class Config {
        public final AtomicReference<RewardedConfig> g = new AtomicReference<>();
    }
}
