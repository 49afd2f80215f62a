/*
 * Opens the single-photo screen, passing the photo_url extra through to PhotoViewFragment under
 * the same key.
 */
package com.zalvetro.lib.gallery.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.gallery.core.PhotoViewFragment
import com.prisanex.RashmikaMandanna.R

class PhotoViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo_view)

        // Without the extra the activity throws at creation, so every caller must supply
        // photo_url.
        val photoUrl = intent.getStringExtra("photo_url") ?: throw NullPointerException()

        val fragment = PhotoViewFragment()
        fragment.arguments = Bundle().apply { putString("photo_url", photoUrl) }

        supportFragmentManager.beginTransaction().apply {
            replace(R.id.fragment_container, fragment)
            commit()
        }
    }
}
