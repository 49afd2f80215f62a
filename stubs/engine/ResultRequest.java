// Stand-in for the ad SDK's request for a result.
package engine;

public class ResultRequest {
}
