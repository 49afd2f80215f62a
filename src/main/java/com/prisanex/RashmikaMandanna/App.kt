/*
 * Supplies the gallery library's configuration; each value is a getter, so resources and the
 * system property are read again on every access.
 */
package com.prisanex.RashmikaMandanna

import android.app.Application
import androidx.core.content.ContextCompat
import app.gallery.core.AppCallbacks

/**
 * App-specific Application class.
 * Implements [AppCallbacks] to provide all configuration to the library.
 */
class App : Application(), AppCallbacks {

    override val appName: String get() = resources.getString(R.string.app_name)
    override val splashBackgroundColor: Int get() = ContextCompat.getColor(applicationContext, R.color.purple_200)
    override val splashIconRes: Int get() = R.drawable.ic_splash
    override val unityGameId: String get() = "YOUR_UNITY_GAME_ID"
    override val interstitialPlacementId: String get() = "Interstitial_Android"
    override val unityBannerPlacementId: String get() = "Banner_Android"
    /**
     * Non-empty, so PhotoGridActivity shows an AdMob banner and the Unity banner placement goes
     * unused.
     */
    override val bannerAdUnitId: String get() = "YOUR_ADMOB_BANNER_AD_UNIT_ID"
    /**
     * A gallery.api.url system property, when set, takes the place of the built-in address.
     */
    override val galleryApiUrl: String get() = System.getProperty("gallery.api.url") ?: "https://gallery-data.example/photos"
    override val fileProviderAuthority: String get() = "com.prisanex.RashmikaMandanna.fileprovider"
    override val isTestMode: Boolean get() = false
}
