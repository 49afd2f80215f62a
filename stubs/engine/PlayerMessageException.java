// Stand-in for the media player's message delivery failure.
package engine;

public class PlayerMessageException extends Exception {
    public PlayerMessageException(Throwable cause) {
        super(cause);
    }
}
