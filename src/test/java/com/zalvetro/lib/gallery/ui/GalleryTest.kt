/*
 * Tests the splash, grid and ad flow of the gallery under Robolectric. Each splash test points the
 * gallery.api.url system property at a local TestServer, and tearDown clears it. Photo URLs travel
 * through the data-store preferences as a count plus indexed keys: storePhotos writes them the
 * same way the splash does, and the grid reads them back. The tests wait on asynchronous work with
 * waitUntil and look at the next started activity to see which screen opens.
 */
package com.zalvetro.lib.gallery.ui

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import app.gallery.core.AppCallbacks
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdView
import com.prisanex.RashmikaMandanna.App
import com.prisanex.RashmikaMandanna.R
import com.unity3d.services.banners.BannerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GalleryTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val store = app.getSharedPreferences("data-store", Context.MODE_PRIVATE)

    @After
    fun tearDown() {
        System.clearProperty("gallery.api.url")
        Glide.tearDown()
    }

    private fun launchSplash(server: TestServer): SplashActivity {
        System.setProperty("gallery.api.url", server.url + "/photos")
        // The package's launch intent starts the splash the way the launcher would.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        return Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
    }

    private fun storePhotos(vararg urls: String) {
        val editor = store.edit().putInt("photo_urls_size", urls.size)
        urls.forEachIndexed { i, url -> editor.putString("photo_url_$i", url) }
        // commit writes synchronously, so the values are in place before the activity under test
        // starts.
        editor.commit()
    }

    private fun assertOpensGrid(splash: SplashActivity) {
        // The splash finishes after starting the next screen, whose intent is then checked by
        // class name.
        waitUntil { splash.isFinishing }
        assertEquals(PhotoGridActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun splashShowsAppNameColourAndIcon() {
        TestServer(emptyMap()).use { server ->
            val splash = launchSplash(server)
            assertEquals(app.getString(R.string.app_name), splash.findViewById<TextView>(R.id.splash_title).text)
            assertEquals(app.splashBackgroundColor, (splash.findViewById<View>(R.id.splash_root).background as ColorDrawable).color)
            val icon = splash.findViewById<ImageView>(R.id.splash_icon).drawable
            assertEquals(R.drawable.ic_splash, shadowOf(icon).createdFromResId)
        }
    }

    @Test
    fun splashStoresFetchedPhotosAndOpensGrid() {
        // The fetched body is a JSON array of three strings, so the count becomes 3 and the third
        // URL lands under photo_url_2.
        val photos = """["http://127.0.0.1:1/a.png", "http://127.0.0.1:1/b.png", "http://127.0.0.1:1/c.png"]"""
        TestServer(mapOf("/photos" to (200 to photos.toByteArray()))).use { server ->
            val splash = launchSplash(server)
            waitUntil { store.getInt("photo_urls_size", 0) == 3 }
            // Stored as soon as the fetch ends, while the splash stays for its minimum time.
            assertFalse(splash.isFinishing)
            assertOpensGrid(splash)
            assertEquals("http://127.0.0.1:1/c.png", store.getString("photo_url_2", null))
        }
    }

    @Test
    fun failedFetchKeepsStoredPhotosAndStillHandsOn() {
        storePhotos("http://127.0.0.1:1/kept.png")
        // A 500 status with an empty body gives no usable array, so the one stored URL must
        // survive while the grid still opens.
        TestServer(mapOf("/photos" to (500 to ByteArray(0)))).use { server ->
            assertOpensGrid(launchSplash(server))
            assertEquals(1, store.getInt("photo_urls_size", 0))
            assertEquals("http://127.0.0.1:1/kept.png", store.getString("photo_url_0", null))
        }
    }

    @Test
    fun gridShowsStoredPhotosThreeToARowAndTapOpensPhoto() {
        val png = TestServer.png(8, 8)
        // Four 8 by 8 PNGs at separate paths; storePhotos records their full URLs in order, a to
        // d.
        TestServer(mapOf("/a.png" to (200 to png), "/b.png" to (200 to png), "/c.png" to (200 to png), "/d.png" to (200 to png))).use { server ->
            storePhotos(*arrayOf("a", "b", "c", "d").map { "${server.url}/$it.png" }.toTypedArray())
            val grid = Robolectric.buildActivity(PhotoGridActivity::class.java).setup().get()
            val list = grid.findViewById<RecyclerView>(R.id.grid)
            assertEquals(3, (list.layoutManager as GridLayoutManager).spanCount)
            waitUntil { list.childCount == 4 }
            // With three columns, item 2 shares the top edge of item 0 and item 3 starts a lower
            // row.
            assertEquals(list.getChildAt(0).top, list.getChildAt(2).top)
            assertTrue(list.getChildAt(3).top > list.getChildAt(0).top)
            val images = (0 until 4).map { list.getChildAt(it).findViewById<ImageView>(R.id.imageview) }
            waitUntil { images.all { it.drawable is BitmapDrawable } }

            // Tapping the second item must open the photo screen with b.png as its photo_url
            // extra.
            list.getChildAt(1).performClick()
            val opened = shadowOf(grid).nextStartedActivity
            assertEquals(PhotoViewActivity::class.java.name, opened.component!!.className)
            assertEquals("${server.url}/b.png", opened.getStringExtra("photo_url"))
        }
    }

    @Test
    fun interstitialShowsOnlyWhenNoAdInTheLastMinute() {
        storePhotos("http://127.0.0.1:1/a.png")
        val grid = Robolectric.buildActivity(PhotoGridActivity::class.java).setup().get()

        // 30 s ago is within the last minute, so the tap leaves lastAdShownTime as it was.
        val recent = System.currentTimeMillis() - 30_000
        grid.lastAdShownTime = recent
        grid.onPhotoClick("http://127.0.0.1:1/a.png")
        assertEquals(recent, grid.lastAdShownTime)

        val tapTime = System.currentTimeMillis()
        // 61 s ago is past the minute, so the tap records a new time no earlier than tapTime, and
        // the photo screen still opens.
        grid.lastAdShownTime = tapTime - 61_000
        grid.onPhotoClick("http://127.0.0.1:1/a.png")
        assertTrue(grid.lastAdShownTime >= tapTime)
        assertEquals(PhotoViewActivity::class.java.name, shadowOf(grid).nextStartedActivity.component!!.className)
    }

    @Test
    fun bannerFollowsTheConfiguredIds() {
        val grid = Robolectric.buildActivity(PhotoGridActivity::class.java).setup().get()
        val banner = grid.findViewById<RelativeLayout>(R.id.bannerAdLayout)
        // At first the banner holds an AdView with the configured ad unit id.
        assertEquals(app.bannerAdUnitId, (banner.getChildAt(0) as AdView).adUnitId)

        fun reinitialize(admob: String, unity: String) {
            banner.removeAllViews()
            // Delegation to app overrides only the two ids, so every other callback keeps the
            // app's own values.
            grid.appCallbacks = object : AppCallbacks by app {
                override val bannerAdUnitId = admob
                override val unityBannerPlacementId = unity
            }
            grid.onInitializationComplete()
        }
        // An empty ad unit id with a placement id is expected to give a BannerView instead.
        reinitialize("", "Banner_Android")
        assertTrue(banner.getChildAt(0) is BannerView)
        // With both ids empty, no banner view is added at all.
        reinitialize("", "")
        assertEquals(0, banner.childCount)
    }
}
