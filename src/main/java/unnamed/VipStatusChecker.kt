/*
 * Holds a single VoiceRoomApi2 source as its only member; it has no methods.
 */
package unnamed


class VipStatusChecker(
    val vipSource: VoiceRoomApi2,
)
