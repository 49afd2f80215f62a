// Stand-in for the media player's event time.
package engine;

public class EventTimeInfo {
}
