// Stand-in for the VTuber face tracker and its resources (the camera face-tracking engine and the
// avatar renderer it drives are not here, and no served package does that work). The tracker
// tracks nothing and reports no error; the resources have nothing to load, so loading succeeds.
package vtuber

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/** Tracks the streamer's face for the avatar; [errors] reports what fails while tracking. */
interface VTuberTracker {
    val errors: Flow<Throwable>
}

class VTuberTrackerImpl : VTuberTracker {
    override val errors: Flow<Throwable> = emptyFlow()
}

/** The avatar's resources, loaded before the streamer console opens. */
object VTuberResources {
    fun load(): Result<Unit> = Result.success(Unit)
}
