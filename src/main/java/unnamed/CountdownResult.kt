/*
 * What CountdownSource.fetchStatus returns: an enabled flag and a nullable end time.
 */
package unnamed

import java.time.LocalDateTime

class CountdownResult(val isEnabled: Boolean, val endTime: LocalDateTime?)
