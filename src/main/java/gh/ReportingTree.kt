package gh

import android.util.Log
import timber.log.Timber

/**
 * The logging tree that ReportingInitializer plants: every Timber call goes to the Android log
 * with its priority and tag.
 */
class ReportingTree : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        Log.println(priority, tag, message)
    }
}
