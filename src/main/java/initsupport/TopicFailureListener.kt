package initsupport

import com.google.android.gms.tasks.OnFailureListener
import unnamed.AppLogger

/** Logs a push-topic subscription that failed; nothing retries it. */
class TopicFailureListener : OnFailureListener {
    override fun onFailure(e: Exception) {
        AppLogger.error(e, "registerFcmTopic failed")
    }
}
