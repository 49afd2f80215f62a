// Stand-in for the ad SDK's config flags.
package engine;

public final class ConfigFlags {
    public static final ConfigFlag VIDEO_METADATA = new ConfigFlag();
}
