// Stand-in for the media player's queue of listener events.
package engine;

import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayDeque;
import java.util.Map;

public class EventQueue {
    public Listener listener;
    private final ArrayDeque<Map.Entry<Integer, Object>> pending = new ArrayDeque<>();

    public interface Listener {
        void onEvent(int id, Object event);
    }

    public void enqueue(int id, Object event) {
        pending.add(new SimpleEntry<>(id, event));
    }

    public void flush() {
        for (Map.Entry<Integer, Object> e; (e = pending.poll()) != null; ) {
            if (listener != null) {
                listener.onEvent(e.getKey(), e.getValue());
            }
        }
    }
}
