package unnamed

import android.content.Context
import com.pk.playone.R
import java.io.IOException

/**
 * Turns a failure of a view model's action into the message its UI shows: the API's own message
 * for an error code in a response body, and a fixed text for a missing sign-in, a failed
 * connection or anything else.
 */
class ActionScope(private val context: Context) {

    fun mapError(th: Throwable): String {
        val message = th.message
        return when {
            th is ApiException && !message.isNullOrBlank() -> message
            th is AuthException -> context.getString(R.string.error_session_expired)
            th is IOException -> context.getString(R.string.error_network)
            else -> context.getString(R.string.error_unknown)
        }
    }
}
