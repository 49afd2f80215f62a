// Stand-in for the media player's event time.
package engine;

public class EventTimeInfo {
    public final long realtimeMs;

    public EventTimeInfo(long realtimeMs) {
        this.realtimeMs = realtimeMs;
    }
}
