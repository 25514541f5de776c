/*
 * Holds a single VoiceRoomApi2 source, named api; it declares no methods.
 */
package unnamed

class VipStatusRepository(
    val api: VoiceRoomApi2,
)
