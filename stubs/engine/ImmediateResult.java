// Stand-in for the ad SDK's already completed result.
package engine;

public class ImmediateResult {
    public final SignalResult value;

    public ImmediateResult(SignalResult value) {
        this.value = value;
    }
}
