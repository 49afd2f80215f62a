// Stand-in for the media player's audio error event.
package engine;

public class AudioErrorEvent {
    public final EventTimeInfo eventTime;
    public final Exception error;

    public AudioErrorEvent(EventTimeInfo eventTime, Exception error) {
        this.eventTime = eventTime;
        this.error = error;
    }
}
