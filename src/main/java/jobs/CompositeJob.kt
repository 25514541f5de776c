package jobs

import kotlinx.coroutines.Job

/** Jobs kept together, each dropped once it completes. */
class CompositeJob {
    private val jobs = mutableSetOf<Job>()

    fun add(job: Job) {
        synchronized(jobs) { jobs += job }
        job.invokeOnCompletion { synchronized(jobs) { jobs -= job } }
    }
}
