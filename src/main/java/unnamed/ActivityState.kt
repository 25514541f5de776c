package unnamed

import java.lang.ref.WeakReference

/**
 * The activity that the lifecycle tracker (ActivityStateHolder) holds; None until one resumes.
 */
sealed interface ActivityState {
    object None : ActivityState

    /** The resumed activity, held weakly so the tracker never keeps it alive. */
    data class Resumed(val ref: WeakReference<*>) : ActivityState
}
