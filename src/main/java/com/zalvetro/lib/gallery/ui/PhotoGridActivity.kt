/*
 * Hosts the photo grid, opens the viewer on a tap, and runs the ads. Unity Ads is initialized in
 * onCreate, its completion callback places one banner, and taps may trigger an interstitial.
 * AdLoadListener's show listener writes lastAdShownTime, and this activity reads it to space
 * interstitials.
 */
package com.zalvetro.lib.gallery.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import app.gallery.core.AdLoadListener
import app.gallery.core.AppCallbacks
import app.gallery.core.PhotoGridFragment
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.UnityBannerSize
import com.prisanex.RashmikaMandanna.R

class PhotoGridActivity : AppCompatActivity(), IUnityAdsInitializationListener, PhotoGridFragment.PhotoClickListener {

    /**
     * Zero means no interstitial has been shown since this activity was created.
     */
    var lastAdShownTime: Long = 0
    lateinit var appCallbacks: AppCallbacks

    override fun onPhotoClick(url: String) {
        // Loads an ad only when none has been shown or more than 60,000 ms have passed: an ad
        // shown at 100,000 and a tap at 150,000 give 50,000, so no load.
        if (UnityAds.isInitialized() && (
                lastAdShownTime == 0L || System.currentTimeMillis() - lastAdShownTime > 60_000
            )) {
            UnityAds.load(appCallbacks.interstitialPlacementId, AdLoadListener(this))
        }

        // Navigate to photo view
        val intent = Intent(this, PhotoViewActivity::class.java)
        intent.putExtra("photo_url", url)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo_grid)

        // Set before UnityAds.initialize so onInitializationComplete and onPhotoClick can read it.
        appCallbacks = application as AppCallbacks

        supportFragmentManager.beginTransaction().apply {
            replace(R.id.fragment_container, PhotoGridFragment())
            commit()
        }

        // Initialize Unity Ads
        UnityAds.initialize(applicationContext, appCallbacks.unityGameId, appCallbacks.isTestMode, this)
    }

    override fun onInitializationComplete() {
        Log.d("D01", "onInitializationComplete")

        val bannerAdUnitId = appCallbacks.bannerAdUnitId

        // Banner choice: a non-empty AdMob unit wins, else a non-empty Unity placement, else no
        // banner. The AdMob banner is also placed only after Unity Ads initializes.
        if (bannerAdUnitId.isNotEmpty()) {
            // AdMob Banner
            val adView = AdView(this).apply {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setAdSize(AdSize.BANNER)
                adUnitId = bannerAdUnitId
            }
            findViewById<RelativeLayout>(R.id.bannerAdLayout).addView(adView)
            val adRequest = AdRequest.Builder().build()
            adView.loadAd(adRequest)
        } else if (appCallbacks.unityBannerPlacementId.isNotEmpty()) {
            // Unity Banner
            val placementId = appCallbacks.unityBannerPlacementId
            val bannerSize = UnityBannerSize.getDynamicSize(this)
            BannerView(this, placementId, bannerSize).apply {
                load()
                this@PhotoGridActivity.findViewById<RelativeLayout>(R.id.bannerAdLayout).addView(this)
            }
        }
    }

    override fun onInitializationFailed(error: UnityAds.UnityAdsInitializationError?, message: String?) {
        Log.d("D01", "onInitializationFailed - error: " + error?.name)
    }
}
