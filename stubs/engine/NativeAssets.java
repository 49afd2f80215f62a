// Stand-in for the ad SDK's native ad assets.
package engine;

import android.view.View;

public interface NativeAssets {
    View getMediaView();

    int getTemplateType();
}
