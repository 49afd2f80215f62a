/*
 * Runs under Robolectric and waits with waitUntil from TestSupport until the splash finishes, so
 * both activities are built from the intents that name them and not from classes fixed in the
 * test.
 */
package com.zalvetro.lib.gallery.ui

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import app.gallery.core.PhotoGridFragment
import com.prisanex.RashmikaMandanna.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app as its host does: the manifest's launcher, then the activity that the splash's
 * intent names, and prints the photos that the grid shows. The default test run leaves it out;
 * README gives its command.
 */
@RunWith(RobolectricTestRunner::class)
class Launcher {

    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        // Null here means the manifest names no launcher activity, and the !! stops the test at
        // once.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Class.forName returns Class<*>, so the cast to Class<Activity> cannot be checked.
        @Suppress("UNCHECKED_CAST")
        val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
        waitUntil { splash.isFinishing }

        // The shadow records each started intent; null means the splash finished without starting
        // one.
        val next = shadowOf(splash).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val grid = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        val photoUrls = (grid.findViewById<RecyclerView>(R.id.grid).adapter as PhotoGridFragment.PhotoAdapter).photoUrls
        println("${next.component!!.shortClassName} shows ${photoUrls.size} photos:")
        photoUrls.forEach { println("  $it") }
    }
}
