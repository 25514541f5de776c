/*
 * A MainEvent that carries the logout reason, which may be null.
 */
package unnamed

import com.pk.model.LoggedOutReason

data class LoggedOutEvent(val reason: LoggedOutReason?) : MainEvent
