/*
 * Serializable wrapper whose list stays null when absent, which is distinct from empty.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class NetworkSkilledUsersData(
    val list: List<SkilledUser>?
) {

    companion object;
}
