/*
 * Serializable model holding one avatar string, with avatar as its single key.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class NetworkSimpleRankData(val avatar: String)
