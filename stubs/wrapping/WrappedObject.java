// Stand-in for the ad SDK's wrapped object handle.
package wrapping;

public interface WrappedObject {
}
