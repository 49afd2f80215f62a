/*
 * The constructor takes the fetched text and the moment the splash started. run stores any parsed
 * URLs first, then times the hand-off through the fragment's main handler, so the listener is
 * reached on exactly one of two paths.
 */
package app.gallery.core

import android.content.Context
import org.json.JSONArray
import org.json.JSONException

/**
 * Runs on the main thread with the text that UrlFetchTask read. A JSON array of photo URLs
 * replaces the list in the "data-store" preferences; a null or unparsable result keeps the stored
 * list. Either way the splash then hands on, no sooner than MIN_SPLASH_TIME after startTime.
 */
class UrlResultTask(val result: String?, val startTime: Long, val fragment: SplashFragment) : Runnable {

    override fun run() {
        if (result != null) {
            try {
                val photoUrls = JSONArray(result)
                val editor = fragment.requireContext()
                    .getSharedPreferences("data-store", Context.MODE_PRIVATE).edit()
                // Stored as PhotoGridFragment reads them: a count plus indexed keys.
                editor.putInt("photo_urls_size", photoUrls.length())
                for (i in 0 until photoUrls.length()) {
                    editor.putString("photo_url_$i", photoUrls.getString(i))
                }
                editor.apply()
            } catch (e: JSONException) {
                // An element that fails to read throws before apply, so the half-filled editor is
                // dropped and the stored list is left as it was.
                e.printStackTrace()
            }
        }

        // Example: a fetch ending 400 ms after startTime leaves 1100 ms, so the hand-off is posted
        // that much later. After 2000 ms the value is negative and it fires at once.
        val remaining = MIN_SPLASH_TIME - (System.currentTimeMillis() - startTime)
        if (remaining > 0) {
            fragment.mainHandler.postDelayed({ fragment.listener?.onSplashFinished() }, remaining)
        } else {
            fragment.listener?.onSplashFinished()
        }
    }

    companion object {
        const val MIN_SPLASH_TIME = 1500L
    }
}
