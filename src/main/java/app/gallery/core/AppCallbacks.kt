package app.gallery.core

/**
 * Interface for app-specific configuration.
 * All required app-provided values are exposed here — no optional/null fields.
 *
 * Implement this in the Application class; the library casts the Application to it.
 */
interface AppCallbacks {
    /** App name shown on the splash screen. */
    val appName: String

    /** Color for the splash screen background. */
    val splashBackgroundColor: Int

    /** App icon resource for the splash screen. */
    val splashIconRes: Int

    /** Unity Ads game ID. */
    val unityGameId: String

    /** Unity Ads test mode. */
    val isTestMode: Boolean

    /** Unity Ads placement ID for fullscreen interstitial ads. */
    val interstitialPlacementId: String

    /**
     * AdMob banner ad unit ID.
     * Set to empty string to use Unity banner ads instead.
     */
    val bannerAdUnitId: String

    /**
     * Unity Ads banner placement ID.
     * Only used when [bannerAdUnitId] is empty.
     * Set to empty string to disable banner ads entirely.
     */
    val unityBannerPlacementId: String

    /** URL from which the splash screen fetches the gallery data. */
    val galleryApiUrl: String

    /** FileProvider authority. */
    val fileProviderAuthority: String
}
