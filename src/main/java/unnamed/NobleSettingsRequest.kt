/*
 * Serializable request holding three optional anonymity flags; each defaults to null, so any may
 * be left unset.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class NobleSettingsRequest(
    val isAnonymousVisitPlayerEnabled: Boolean? = null,
    val isAnonymousEnterRoomEnabled: Boolean? = null,
    val isAnonymousNobleEnabled: Boolean? = null
)
