package unnamed

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.pk.feature.splash.SplashActivity
import com.pk.feature.splash.SplashActivity_GeneratedInjector

/**
 * Injects an activity once its context is available; [kind] says which activity [owner] is (6: the
 * splash activity).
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

            else -> throw AssertionError(kind)
        }
    }
}
