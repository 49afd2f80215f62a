package app.gallery.core

import android.app.WallpaperManager
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.Toast

class SetWallpaperClickListener(val fragment: PhotoViewFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.floatingActionMenu.close(true)

        // Uses the bitmap already shown in the image view instead of downloading the photo again;
        // while the photo loads there is none, and the tap does nothing.
        val bitmap = (fragment.imageView.drawable as? BitmapDrawable)?.bitmap ?: return
        WallpaperManager.getInstance(fragment.requireContext()).setBitmap(bitmap)
        Toast.makeText(fragment.requireContext(), "Set Wallpaper Successfully", Toast.LENGTH_LONG).show()
    }
}
