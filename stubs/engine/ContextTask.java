// Stand-in for the ad SDK's task that needs a context.
package engine;

import android.content.Context;

public interface ContextTask {
    void initialize(Context context);
}
