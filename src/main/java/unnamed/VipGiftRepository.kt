/*
 * Holds a single VoiceRoomApi2 source as its only member; it has no methods.
 */
package unnamed


class VipGiftRepository(
    val vipSource: VoiceRoomApi2,
)
