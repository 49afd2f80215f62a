// Stand-in for the ad SDK's config flag.
package engine;

public final class ConfigFlag {
}
