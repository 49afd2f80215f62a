/*
 * Downloads the gallery text on SplashFragment's executor thread and hands the outcome to the main
 * thread as a UrlResultTask carrying the start time.
 */
package app.gallery.core

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

class UrlFetchTask(val fragment: SplashFragment, val startTime: Long) : Runnable {

    override fun run() {
        val url = (fragment.requireActivity().application as AppCallbacks).galleryApiUrl
        var result: String? = null
        var urlConn: HttpURLConnection? = null

        try {
            urlConn = URL(url).openConnection() as HttpURLConnection
            urlConn.requestMethod = "GET"

            // Any status other than 200 goes to the catch below, as does any network or read
            // error, leaving result null.
            if (urlConn.responseCode != HttpURLConnection.HTTP_OK) {
                throw IOException("Invalid response from server ${urlConn.responseCode}")
            }

            val rd = BufferedReader(InputStreamReader(urlConn.inputStream))
            result = ""
            var line: String?
            while (rd.readLine().also { line = it } != null) {
                // Lines are joined without separators, so a body of "a" then "b" on two lines
                // becomes "ab".
                result += line
            }
        } catch (e: Exception) {
            e.printStackTrace()
            result = null
        } finally {
            urlConn?.disconnect()
        }

        // This is posted on failure too, with a null result, so that no partly read text is taken
        // for the whole.
        fragment.mainHandler.post(UrlResultTask(result, startTime, fragment))
    }
}
