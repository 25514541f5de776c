/*
 * Serializable sticker request; the one-argument constructor fills clientId with an empty string.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SendStickerRequest(
    val stickerId: String,
    val clientId: String,
) {
    constructor(stickerId: String) : this(stickerId, "")
}
