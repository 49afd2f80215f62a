// Stand-in for the ad SDK's receiver of named events.
package engine;

import java.util.Map;

public interface EventSink {
    void dispatch(String event, Map<String, String> params);
}
