/*
 * Item model pairing a decoration prize broadcast with an optional click handler.
 */
package unnamed

internal data class VoiceRoomDecoratePrizeBroadcast(
    override val announceInfo: VoiceRoomDecorationPrizeBroadcast,
    val onClick: ((Any?) -> Unit)?
) : ItemModel2
