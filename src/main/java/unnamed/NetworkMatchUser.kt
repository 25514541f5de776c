/*
 * A serializable matched user whose fields are all nullable, birthday included.
 */
package unnamed

import com.pk.data.serialize.NetworkGender
import kotlinx.serialization.Serializable

@Serializable
data class NetworkMatchUser(
    val userId: String?,
    val avatarUrl: String?,
    val name: String?,
    val gender: NetworkGender?,
    val birthday: String?,
)
