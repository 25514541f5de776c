/*
 * Serializable record of a user name, a group name and a Float diamond amount.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class BigRedEnvelopeData (
    val userName : String,
    val groupName : String,
    val diamond : Float
)
