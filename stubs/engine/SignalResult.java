// Stand-in for the ad SDK's collected signal.
package engine;

public class SignalResult {
}
