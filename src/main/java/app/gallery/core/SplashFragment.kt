package app.gallery.core

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.prisanex.RashmikaMandanna.R
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Splash screen Fragment.
 *
 * All UI configuration is read from the provided [AppCallbacks] implementation (the Application).
 * - Background color: [AppCallbacks.splashBackgroundColor]
 * - Icon: [AppCallbacks.splashIconRes]
 * - Title: [AppCallbacks.appName]
 *
 * Fetches the gallery data on a background thread.
 */
class SplashFragment : Fragment() {

    interface SplashListener {
        /** Called when splash is complete and navigation to PhotoGridActivity should happen. */
        fun onSplashFinished()
    }

    var listener: SplashListener? = null
    /**
     * A single background thread per fragment instance runs UrlFetchTask.
     */
    val executor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * UrlFetchTask posts its result here so that UrlResultTask runs on the main thread.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    override fun onAttach(context: Context) {
        // The host Activity must implement SplashListener, otherwise attaching throws
        // ClassCastException.
        listener = context as SplashListener
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_splash, container, false)
        val appCallbacks = requireActivity().application as AppCallbacks

        // Apply colors, icon and title from callbacks
        view.findViewById<ViewGroup>(R.id.splash_root)
            .setBackgroundColor(appCallbacks.splashBackgroundColor)
        view.findViewById<ImageView>(R.id.splash_icon).setImageResource(appCallbacks.splashIconRes)
        view.findViewById<TextView>(R.id.splash_title).text = appCallbacks.appName

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Recorded before the fetch starts and passed through to UrlResultTask together with the
        // result.
        val startTime = System.currentTimeMillis()
        // A new fetch starts every time a view is created, including after recreation.
        executor.execute(UrlFetchTask(this, startTime))
    }

    override fun onDestroy() {
        // Lets a running fetch finish, then ends the executor's thread.
        executor.shutdown()
        super.onDestroy()
    }
}
