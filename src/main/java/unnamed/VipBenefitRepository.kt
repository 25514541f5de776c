/*
 * Holds a VoiceRoomApi2 source and a coroutine dispatcher; it declares no methods.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher

class VipBenefitRepository(
    val vipSource: VoiceRoomApi2,
    val dispatcher: CoroutineDispatcher,
)
