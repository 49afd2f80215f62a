// Stand-in for the media player's platform info.
package engine;

import android.os.Build;

public final class PlatformInfo {
    public static final int sdkInt = Build.VERSION.SDK_INT;
}
