package unnamed

import android.content.Intent
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.pk.feature.splash.SplashActivity
import com.pk.feature.splash.SplashUiEvent
import com.pk.feature.splash.update.UpdateDialog
import com.pk.work.PrefetchResourceWorker
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * The splash activity's handleEvent as a bound reference: the update dialog and the step to the
 * main screen, the events the splash view model sends, and the resource prefetch it asks for.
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

            is PrefetchEvent -> {
                // Prefetching runs only once the device has a network connection; the unique name
                // with REPLACE keeps at most one pending prefetch, with a newer request
                // superseding an older one.
                val request = OneTimeWorkRequest.Builder(PrefetchResourceWorker::class.java)
                    .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                    .addTag("PrefetchResourceWorker")
                    .build()
                WorkManager.getInstance(activity)
                    .enqueueUniqueWork("PrefetchResourceWorker", ExistingWorkPolicy.REPLACE, request)
            }

            else -> throw NoWhenBranchMatchedException()
        }
        return Unit
    }
}
