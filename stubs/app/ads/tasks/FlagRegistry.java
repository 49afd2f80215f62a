// Stand-in for the ad SDK's registry of config flag values.
package app.ads.tasks;

import engine.ConfigFlag;
import engine.ConfigFlags;

import java.util.HashMap;
import java.util.Map;

public class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();

    public final Map<ConfigFlag, Boolean> store = new HashMap<>();

    private FlagRegistry() {
        store.put(ConfigFlags.VIDEO_METADATA, true);
    }
}
