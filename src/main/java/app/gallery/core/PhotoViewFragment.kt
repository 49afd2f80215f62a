/*
 * Shows one photo full-size from the photo_url argument and wires the menu's share and
 * set-wallpaper buttons to listeners that read this fragment's fields.
 */
package app.gallery.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.github.clans.fab.FloatingActionButton
import com.github.clans.fab.FloatingActionMenu
import com.prisanex.RashmikaMandanna.R

class PhotoViewFragment : Fragment() {

    /**
     * ShareClickListener and SetWallpaperClickListener read both of these fields. They are set
     * only once onCreateView has run.
     */
    lateinit var floatingActionMenu: FloatingActionMenu
    lateinit var imageView: ImageView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = inflater.inflate(R.layout.fragment_photo_view, container, false)
        val photoUrl = arguments?.getString("photo_url")

        imageView = view.findViewById<ImageView>(R.id.viewImage)

        // Without a photo_url argument the image stays empty, but both buttons are still wired.
        if (photoUrl != null) {
            val prog = CircularProgressDrawable(requireContext())
            prog.strokeWidth = 5F
            prog.centerRadius = 30F
            prog.start()

            // Glide bound to the fragment ends the request with the fragment's lifecycle; the
            // spinner shows until the image arrives.
            Glide.with(this)
                .load(photoUrl)
                .placeholder(prog)
                .into(imageView)
        }

        // Both listeners hold this fragment rather than the views, so they see the fields assigned
        // here.
        floatingActionMenu = view.findViewById<FloatingActionMenu>(R.id.floatingActionMenu)
        view.findViewById<FloatingActionButton>(R.id.shareWallpaper)!!
            .setOnClickListener(ShareClickListener(this))
        view.findViewById<FloatingActionButton>(R.id.setWallpaper)!!
            .setOnClickListener(SetWallpaperClickListener(this))

        return view
    }
}
