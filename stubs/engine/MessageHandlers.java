// Stand-in for the ad SDK's handlers of web view messages.
package engine;

public enum MessageHandlers {
    RESULT
}
