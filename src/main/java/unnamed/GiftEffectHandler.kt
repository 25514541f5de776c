package unnamed

import android.view.View
import android.view.ViewGroup
import java.lang.ref.WeakReference
import java.time.LocalDateTime
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import dagger.hilt.android.qualifiers.ActivityContext

/**
 * Shows a gift as an overlay in the current activity's content view, replacing any earlier overlay
 * and removing it when the gift's expiry passes.
 */
class GiftEffectHandler(
    val scope: ResultFlow,

    val giftSource: StateHolder6,

    val ownerHost: HostLifecycle,

    val config: GiftConfig
) {
    val pendingQueue = EventQueue()

    var overlayRef: WeakReference<ViewGroup?> = WeakReference(null)

    /**
     * Holds ChatRecord events that are merged with the broadcast and hub streams below.
     */
    val buffer = ValueHolder<ChatRecord>(13, false)

    /**
     * One id for every overlay this handler adds, so hideOverlay finds only its own view.
     */
    val contentViewId = View.generateViewId()

    val giftState = MutableStates.wrap<ChatRecord?>(null)

    val dismissState = MutableStates.wrap<ChatRecord?>(null)

    val timer = androidx.compose.runtime.e.b(10)

    init {
        // Only ChatRecord events from the merged streams reach handleGift; all other event types
        // are ignored.
        RetryUtils.launchScoped(scope, RetryUtils.defaultContext) {
            HydratedState2.create(
                DecayState.broadcasts,
                buffer.observe(),
                HubBridge.onboardingEvent,
                DecayState.connect(),
                HubBridge.infoEvent
            ).collect { event ->
                if (event is ChatRecord) {
                    handleGift(event)
                }
            }
        }
    }

    suspend fun handleGift(gift: ChatRecord) {
        logger.log("handleEvent gift: $gift")
        giftState.value = gift
        // A repeated gift keeps the running timer instead of restarting it at 10.
        if (!gift.isRepeat) timer.set(10)
        val activity = (giftSource.state.value as? WeakHolder)?.ref?.get() as? ActivityContext ?: return
        if (activity.isFinishing && activity.isDestroyed) return
        // Time left until expiry; for example, expiry 3 s from now gives 3000 ms of display.
        val remainingMillis = java.time.Duration.between(LocalDateTime.now(), gift.expireTime).toMillis()
        logger.log("remainingMillis: $remainingMillis")
        if (remainingMillis <= 0) return // 过期礼物不显示
        val group = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)
        // Removes the previous overlay first so two gift overlays never stack.
        hideOverlay(overlayRef)
        ComposeHostView(activity).apply {
            id = contentViewId
            setContent {
                GiftDialogWrapper(
                    context = activity,
                    giftData = gift
                )
            }
        }.let(group::addView)
        overlayRef = WeakReference(group)
        // Suspends until expiry, then clears the state and removes the overlay unless the activity
        // is both finishing and destroyed.
        delay(remainingMillis.milliseconds)
        giftState.value = null
        if ((!activity.isFinishing || !activity.isDestroyed)) {
            hideOverlay(overlayRef)
        }
    }

    /**
     * Does nothing once the view group has been garbage collected or the overlay is already gone.
     */
    fun hideOverlay(reference: WeakReference<ViewGroup?>) {
        logger.log("hide")
        reference.get()?.let { group ->
            group.findViewById<View>(contentViewId)?.let {
                group.removeView(it)
            }
        }
    }

    fun sendGift(gift: ChatRecord) {
        logger.log("send gift: $gift")
        RetryUtils.launchScoped(scope, RetryUtils.defaultContext) {
            BattleDecay.onGift(gift)
        }
    }
}
