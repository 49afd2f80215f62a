/*
 * Forms the app's entry screen: SplashFragment calls back through SplashListener, and this
 * activity swaps itself for the photo grid.
 */
package com.zalvetro.lib.gallery.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.gallery.core.SplashFragment
import com.prisanex.RashmikaMandanna.R

/**
 * Splash screen Activity.
 * Hosts [SplashFragment] and opens [PhotoGridActivity] when the splash is finished.
 */
class SplashActivity : AppCompatActivity(), SplashFragment.SplashListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        supportFragmentManager.beginTransaction().apply {
            replace(R.id.fragment_container, SplashFragment())
            commit()
        }
    }

    override fun onSplashFinished() {
        startActivity(Intent(this, PhotoGridActivity::class.java))
        // Finishing removes the splash from the back stack, so Back from the grid does not return
        // to it.
        finish()
    }
}
