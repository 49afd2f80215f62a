// Stand-in for the Unity Ads SDK: it fetches and shows nothing, and reports each call as done.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;

public final class UnityAds {
    private static boolean initialized;

    public enum UnityAdsInitializationError {}

    public enum UnityAdsLoadError {}

    public enum UnityAdsShowError {}

    public enum UnityAdsShowCompletionState { COMPLETED }

    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
        initialized = true;
        listener.onInitializationComplete();
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        listener.onUnityAdsAdLoaded(placementId);
    }

    /**
     * Reports start and completion at once; the real SDK reports completion only after its ad
     * closes.
     */
    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        listener.onUnityAdsShowStart(placementId);
        listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
    }
}
