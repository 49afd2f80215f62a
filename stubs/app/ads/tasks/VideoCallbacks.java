// Stand-in for the ad SDK's video lifecycle callbacks.
package app.ads.tasks;

public class VideoCallbacks {
}
