/*
 * Shows a Unity interstitial as soon as it finishes loading, then records show times on the
 * hosting PhotoGridActivity through the nested show listener; PhotoGridActivity checks that
 * timestamp before it loads another ad.
 */
package app.gallery.core

import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import com.zalvetro.lib.gallery.ui.PhotoGridActivity

class AdLoadListener(val activity: PhotoGridActivity) : IUnityAdsLoadListener {

    override fun onUnityAdsAdLoaded(placementId: String?) {
        // A new show listener is made for each show, bound to the same activity.
        UnityAds.show(activity, placementId, AdShowListener(activity))
    }

    override fun onUnityAdsFailedToLoad(
        placementId: String?,
        error: UnityAds.UnityAdsLoadError?,
        message: String?
    ) {
    }

    class AdShowListener(val activity: PhotoGridActivity) : IUnityAdsShowListener {
        override fun onUnityAdsShowStart(placementId: String?) {
            activity.lastAdShownTime = System.currentTimeMillis()
        }

        override fun onUnityAdsShowClick(placementId: String?) {
        }

        override fun onUnityAdsShowComplete(
            placementId: String?,
            state: UnityAds.UnityAdsShowCompletionState?
        ) {
            // Stamped again at completion, so the sixty-second gap counts from the later of start
            // and completion.
            activity.lastAdShownTime = System.currentTimeMillis()
        }

        override fun onUnityAdsShowFailure(
            placementId: String?,
            error: UnityAds.UnityAdsShowError?,
            message: String?
        ) {
        }
    }
}
