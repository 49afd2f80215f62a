// Stand-in for the ad SDK's video host.
package engine;

public interface VideoHost {
}
