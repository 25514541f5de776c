package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The onboarding and info event streams that GiftEffectHandler listens to besides the gift hub.
 */
object HubBridge {
    val onboardingEvent = MutableSharedFlow<Any>(extraBufferCapacity = 64)

    val infoEvent = MutableSharedFlow<Any>(extraBufferCapacity = 64)
}
