package unnamed

import android.content.Intent
import com.pk.feature.splash.SplashActivity
import com.pk.feature.splash.SplashUiEvent
import com.pk.feature.splash.update.UpdateDialog
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * The splash activity's handleEvent as a bound reference, moved out of ActionHandler2 (its
 * handler 0): the update dialog and the step to the main screen, the events the splash view model
 * sends.
 */
class SplashEventHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    /**
     * Only the first argument is used; the second is accepted to satisfy Function2 and ignored.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = invoke(p1 as SplashUiEvent?)

    operator fun invoke(event: SplashUiEvent?): Any? {
        val activity = receiver as SplashActivity
        AppLogger.debug("event $event")
        when (event) {
            is ShowUpdateEvent -> {
                val fragmentManager = activity.supportFragmentManager
                val isForceUpdate = event.forceUpdate
                val onConfirm = SplashActivityAction(activity, 1)
                val dialog = UpdateDialog()
                dialog.forceUpdate = isForceUpdate
                dialog.onCancelCallback = onConfirm
                dialog.show(fragmentManager, "UpdateDialog")
            }

            is NavigateNextEvent -> {
                // MainActivity is named, not referenced: it is not in the build yet.
                val intent = Intent().setClassName(activity, AppNavigator.MAIN_ACTIVITY)
                // CLEAR_TOP removes any activities above an existing MainActivity instance, and
                // the splash screen finishes so back does not return to it.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                activity.startActivity(intent)
                activity.finish()
            }

            else -> throw NoWhenBranchMatchedException()
        }
        return Unit
    }
}
