package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import com.pk.playone.R
import java.io.File
import java.net.URI
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.createManifestProviders

/**
 * The start command (see the README): starts the backend stand-in, lets Robolectric create the
 * manifest's application, creates the manifest's content providers as the system does when the
 * process starts (so androidx.startup runs the manifest's initializers), launches the launcher
 * activity, lets the main looper run, follows the activities each one opens, and saves a PNG of
 * each screen shown, printing the activity and its fragments. Run only by name: `mvn -B -o test -Dtest=StartRun -Dsurefire.failIfNoSpecifiedTests=false`;
 * `-Dstart.link=URI` opens the launcher with that link, `-Dstart.out=DIR` is where the PNGs go.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartRun {
    private val maxScreens = 10

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // A device has an Android id (the app sends it as its device id); Robolectric's has none.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val backend = BackendServer(URI(app.getString(R.string.default_api_host)).port).start()
        createManifestProviders()
        val out = File(System.getProperty("start.out", "target/start")).apply { mkdirs() }
        try {
            var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
            if (intent == null) {
                println("start: the manifest has no launcher activity")
                return
            }
            System.getProperty("start.link")?.let { intent!!.data = Uri.parse(it) }
            var screen = 0
            while (intent != null && screen < maxScreens) {
                screen++
                val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
                val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
                runLooper()
                val fragments = (activity as? FragmentActivity)?.supportFragmentManager?.fragments
                    ?.joinToString { it.javaClass.name }.orEmpty()
                val png = File(out, "%02d-%s.png".format(screen, activityClass.simpleName))
                save(activity, png)
                println("start: screen $screen ${activityClass.name} fragments [$fragments] -> $png")
                intent = shadowOf(app).nextStartedActivity
            }
        } finally {
            backend.stop()
        }
    }

    /** Runs the main looper for a while, so the answers of the backend (on OkHttp's threads) arrive. */
    private fun runLooper() {
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun save(activity: Activity, png: File) {
        val root = activity.window.decorView.rootView
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
