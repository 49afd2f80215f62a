/*
 * Turns a tap on the share action into a send intent. It closes the floating menu, saves the shown
 * photo as a PNG in the cache folder and offers it to other apps through a chooser as a content
 * URI.
 */
package app.gallery.core

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.core.content.FileProvider
import java.io.File

class ShareClickListener(val fragment: PhotoViewFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.floatingActionMenu.close(true)

        // Shares the bitmap already shown in the image view, written to the cache folder that the
        // FileProvider serves. While the photo loads there is none, and the tap does nothing.
        val bitmap = (fragment.imageView.drawable as? BitmapDrawable)?.bitmap ?: return
        val file = File(fragment.requireContext().cacheDir, "images/photo.png")
        // mkdirs creates the images subfolder on first use; later shares overwrite the same file.
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val authority = (fragment.requireActivity().application as AppCallbacks).fileProviderAuthority
        val uri = FileProvider.getUriForFile(fragment.requireContext(), authority, file)

        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "image/png"
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        // Without the read grant the app picked in the chooser could not open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        fragment.startActivity(Intent.createChooser(intent, "Share"))
    }
}
