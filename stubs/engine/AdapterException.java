// Stand-in for the ad SDK's mediation adapter failure.
package engine;

public class AdapterException extends Exception {
    public AdapterException(Throwable cause) {
        super(cause);
    }
}
