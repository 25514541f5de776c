package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Carries the gift effects this app sends to the effect hub (DecayState.connect()).
 */
object BattleDecay {
    val sent = MutableSharedFlow<Any>(extraBufferCapacity = 64)

    suspend fun onGift(gift: GiftEffect) {
        sent.emit(gift)
    }
}
