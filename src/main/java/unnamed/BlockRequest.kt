/*
 * Serializable request body pairing a user id with an integer block type.
 */
package unnamed

@Serializable2
data class BlockRequest(
    val userId: String,
    val type: Int
)
