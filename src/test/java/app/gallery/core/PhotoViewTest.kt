/*
 * Drives the full-screen photo screen under Robolectric against a local test server that serves
 * one 12 by 7 PNG. Helpers start the screen with the photo URL extra and, when a test needs a
 * loaded image, wait until the image view holds a bitmap. The tests then check the shown bitmap
 * and the wallpaper and share actions that reuse it, and that both actions do nothing before
 * loading ends. The server and Glide are torn down after each test, so nothing carries over.
 */
package app.gallery.core

import android.app.WallpaperManager
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.prisanex.RashmikaMandanna.R
import com.zalvetro.lib.gallery.ui.PhotoViewActivity
import com.zalvetro.lib.gallery.ui.TestServer
import com.zalvetro.lib.gallery.ui.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PhotoViewTest {
    /**
     * Maps the path /a.png to status 200 with a generated 12 by 7 PNG as the body.
     */
    private val server = TestServer(mapOf("/a.png" to (200 to TestServer.png(12, 7))))

    @After
    fun tearDown() {
        server.close()
        // Glide.tearDown drops the shared instance, so the next test starts from a fresh Glide.
        Glide.tearDown()
    }

    private fun startPhoto(): PhotoViewActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), PhotoViewActivity::class.java)
            .putExtra("photo_url", server.url + "/a.png")
        return Robolectric.buildActivity(PhotoViewActivity::class.java, intent).setup().get()
    }

    private fun openPhoto(): PhotoViewActivity {
        val activity = startPhoto()
        val image = activity.findViewById<ImageView>(R.id.viewImage)
        // The image loads asynchronously, so waiting for a BitmapDrawable makes sure the actions
        // have a bitmap to use.
        waitUntil { image.drawable is BitmapDrawable }
        return activity
    }

    private fun shownBitmap(activity: PhotoViewActivity) =
        (activity.findViewById<ImageView>(R.id.viewImage).drawable as BitmapDrawable).bitmap

    @Test
    fun showsTheServedPhoto() {
        // Glide scales the 12 x 7 photo to the view's width.
        val bitmap = shownBitmap(openPhoto())
        // Example: 12 / 7 is about 1.714, and the check allows 0.05 either way for rounding in the
        // scaled size.
        assertEquals(12.0 / 7, bitmap.width.toDouble() / bitmap.height, 0.05)
    }

    @Test
    fun missingPhotoUrlThrows() {
        assertThrows(NullPointerException::class.java) {
            // Without the photo_url extra, setup fails with a NullPointerException.
            Robolectric.buildActivity(PhotoViewActivity::class.java).setup()
        }
    }

    @Test
    fun setWallpaperUsesTheShownBitmap() {
        val activity = openPhoto()
        activity.findViewById<android.view.View>(R.id.setWallpaper).performClick()
        val wallpaper = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM)
        // assertSame shows that the very bitmap on screen went to the wallpaper, not a copy of it.
        assertSame(shownBitmap(activity), wallpaper)
        assertEquals("Set Wallpaper Successfully", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun tapsWhileThePhotoLoadsDoNothing() {
        val activity = startPhoto()
        // The photo is checked as not yet loaded, so both clicks land while there is no bitmap.
        assertFalse(activity.findViewById<ImageView>(R.id.viewImage).drawable is BitmapDrawable)
        activity.findViewById<android.view.View>(R.id.setWallpaper).performClick()
        activity.findViewById<android.view.View>(R.id.shareWallpaper).performClick()
        assertNull(shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM))
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun shareSendsTheShownPhotoThroughTheFileProvider() {
        val activity = openPhoto()
        activity.findViewById<android.view.View>(R.id.shareWallpaper).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", uri.scheme)
        assertEquals("com.prisanex.RashmikaMandanna.fileprovider", uri.authority)
        // Reading through the content resolver proves the URI resolves through the FileProvider,
        // and the decoded size must match the shown bitmap.
        val shared = activity.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
        assertEquals(shownBitmap(activity).width, shared.width)
        assertEquals(shownBitmap(activity).height, shared.height)
    }
}
