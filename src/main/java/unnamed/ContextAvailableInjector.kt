package unnamed

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.pk.feature.splash.SplashActivity
import com.pk.feature.twitch.TwitchActivity
import com.pk.feature.splash.SplashActivity_GeneratedInjector

/**
 * Injects an activity once its context is available; [kind] says which activity [owner] is (6: the
 * splash activity, 7: the Twitch page).
 */
class ContextAvailableInjector(
    private val owner: Any,
    private val kind: Int,
) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        when (kind) {
            6 -> {
                val activity = owner as SplashActivity
                if (!activity.injected) {
                    activity.injected = true
                    (activity.generatedComponent() as SplashActivity_GeneratedInjector).injectSplashActivity(activity)
                }
            }

            // The Twitch page: it has no injected field, so it is only marked injected.
            7 -> {
                val activity = owner as TwitchActivity
                activity.injected = true
            }

            else -> throw AssertionError(kind)
        }
    }
}
