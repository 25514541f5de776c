/*
 * Pairs a game id, exposed through GameKeyed, with an expiry time.
 */
package unnamed

import java.time.LocalDateTime

data class Registration(
    val expireTime: LocalDateTime,
    override val gameId: String,
) : GameKeyed
