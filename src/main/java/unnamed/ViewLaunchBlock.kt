/*
 * Run as a suspending block, it adds the announcement view to its activity's content root; the
 * view's context must be an Activity, or the cast throws.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Puts an announcement's view on top of its activity's content. */
class ViewLaunchBlock(
    private val view: AnnouncementComposeView,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val content = (view.context as Activity).findViewById<ViewGroup>(android.R.id.content)
        content.addView(view)
    }
}
