/*
 * Builds a three-column image grid from photo URLs kept in shared preferences and forwards taps to
 * the host. onAttach takes the host as the PhotoClickListener, onCreateView reads the stored list
 * once into the adapter, and each view holder reports its own URL back through that listener. The
 * list is read only when the view is created, so later writes to the preferences show up only
 * after the view is rebuilt.
 */
package app.gallery.core

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.prisanex.RashmikaMandanna.R

class PhotoGridFragment : Fragment() {
    var listener: PhotoClickListener? = null

    override fun onAttach(context: Context) {
        // The host context must implement PhotoClickListener; any other host fails this cast with
        // a ClassCastException.
        listener = context as PhotoClickListener
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_photo_grid, container, false)

        val grid = view.findViewById<RecyclerView>(R.id.grid)
        grid.layoutManager = GridLayoutManager(requireContext(), 3)

        val adapter = PhotoAdapter()

        // Photo URLs saved in the "data-store" preferences
        val context = requireContext()
        val photoUrls = ArrayList<String>()
        val sharedPreferences = context.getSharedPreferences("data-store", Context.MODE_PRIVATE)
        // The count key bounds the loop: with 3 stored, keys photo_url_0 to photo_url_2 are read;
        // with no count stored the grid is empty.
        val size = sharedPreferences.getInt("photo_urls_size", 0)
        for (i in 0 until size) {
            // A missing key yields the empty-string default rather than null.
            photoUrls.add(sharedPreferences.getString("photo_url_$i", "")!!)
        }

        adapter.photoUrls.clear()
        adapter.photoUrls.addAll(photoUrls)
        adapter.notifyDataSetChanged()
        grid.setAdapter(adapter)

        return view
    }

    interface PhotoClickListener {
        fun onPhotoClick(url: String)
    }

    inner class PhotoAdapter : RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder>() {
        val photoUrls: MutableList<String> = mutableListOf()

        override fun getItemCount(): Int {
            return photoUrls.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
            val view: View = LayoutInflater.from(parent.context).inflate(
                R.layout.item_photo_grid, parent, false
            )
            return PhotoViewHolder(view)
        }

        override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
            val url = photoUrls.get(position)
            // Each bind makes a fresh spinning placeholder, shown until Glide replaces it with the
            // image.
            val prog = CircularProgressDrawable(holder.itemView.context)
            prog.strokeWidth = 5F
            prog.centerRadius = 30F
            prog.start()

            Glide.with(holder.itemView.context)
                .load(url)
                .placeholder(prog)
                .into(holder.imageView)
        }

        inner class PhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
            val imageView: ImageView

            init {
                imageView = itemView.findViewById<ImageView>(R.id.imageview)
                itemView.setOnClickListener(this)
            }

            override fun onClick(v: View?) {
                // The holder is inner, so it reads the adapter's current list and the fragment's
                // listener at tap time, not at bind time.
                listener?.onPhotoClick(photoUrls.get(adapterPosition))
            }
        }
    }
}
