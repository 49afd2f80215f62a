// Stand-in for the media player's message to a target.
package engine;

public class PlayerMessage {
    public Target target;
    public Object payload;

    public interface Target {
        void handleMessage(Object payload) throws Exception;
    }
}
