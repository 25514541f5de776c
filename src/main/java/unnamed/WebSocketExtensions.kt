/*
 * Holds WebSocket per-message deflate settings for client and server, with a flag for unrecognized
 * values.
 */
package unnamed

internal data class WebSocketExtensions(
    val perMessageDeflate: Boolean,
    val clientMaxWindowBits: Int?,
    val clientNoContextTakeover: Boolean,
    val serverMaxWindowBits: Int?,
    val serverNoContextTakeover: Boolean,
    val unknownValues: Boolean
)
