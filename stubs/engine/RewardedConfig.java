// Stand-in for the ad SDK's rewarded ads config.
package engine;

public class RewardedConfig {
}
