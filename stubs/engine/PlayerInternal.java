// Stand-in for the media player's internal message loop.
package engine;

public final class PlayerInternal {
    public static void deliverMessage(PlayerMessage message) throws PlayerMessageException {
        try {
            message.target.handleMessage(message.payload);
        } catch (Exception e) {
            throw new PlayerMessageException(e);
        }
    }
}
