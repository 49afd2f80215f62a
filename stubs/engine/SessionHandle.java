// Stand-in for the ad SDK's opaque handle given to its no-op action.
package engine;

public class SessionHandle {
}
