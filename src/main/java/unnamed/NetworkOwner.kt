package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class NetworkOwner(
    val id: String,
    val nickname: String,
) {

    /**
     * The empty companion object lets extension functions be attached to NetworkOwner itself.
     */
    companion object
}
