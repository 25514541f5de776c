/*
 * Shows a gift effect as a Compose overlay on the resumed activity's content view until the gift's
 * expire time, then removes it. A collector started in init merges several event flows with the
 * local buffer and passes each GiftEffect to handleGift. Because it uses collectLatest, a newer
 * event cancels the gift still on screen. giftState, timer and the overlay view id are shared
 * between handleGift and hideOverlay. sendGift does not show anything itself; it forwards the gift
 * to BattleDecay on a launched coroutine.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import java.lang.ref.WeakReference
import java.time.LocalDateTime
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import android.app.Activity
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge

class GiftEffectHandler(
    val scope: CoroutineScope,

    val giftSource: ActivityStateHolder,

    val ownerHost: HostLifecycle,

    val config: GiftConfig
) {
    val pendingQueue = GiftEffectQueue()

    var overlayRef: WeakReference<ViewGroup?> = WeakReference(null)

    /**
     * Holds GiftEffect events that are merged with the broadcast and hub streams below.
     */
    val buffer = MutableSharedFlow<GiftEffect>(extraBufferCapacity = 64)

    /**
     * Fixed id for the overlay ComposeView, so hideOverlay finds and removes only that view inside
     * the content group.
     */
    val contentViewId = View.generateViewId()

    val giftState = mutableStateOf<GiftEffect?>(null)

    val dismissState = mutableStateOf<GiftEffect?>(null)

    /**
     * handleGift resets this to 10 for each gift that is not a repeat, while repeat gifts keep the
     * current count.
     */
    val timer = mutableIntStateOf(10)

    init {
        // Only GiftEffect events from the merged streams reach handleGift; all other event types
        // are ignored.
        RetryUtils.launchScoped(scope, RetryUtils.defaultContext) {
            merge(
                DecayState.broadcasts,
                buffer,
                HubBridge.onboardingEvent,
                DecayState.connect(),
                HubBridge.infoEvent
            ).collectLatest { event ->
                if (event is GiftEffect) {
                    handleGift(event)
                }
            }
        }
    }

    suspend fun handleGift(gift: GiftEffect) {
        AppLogger.debug("handleEvent gift: $gift")
        giftState.value = gift
        if (!gift.isRepeat) timer.intValue = 10
        val activity = (giftSource.state.value as? ActivityState.Resumed)?.ref?.get() as? Activity ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        // Example: an expireTime 3 seconds after now gives 3000 ms, which becomes the display
        // time, while a past expireTime gives a negative value and the gift is skipped, with
        // giftState already set above.
        val remainingMillis = java.time.Duration.between(LocalDateTime.now(), gift.expireTime).toMillis()
        AppLogger.debug("remainingMillis: $remainingMillis")
        if (remainingMillis <= 0) return // 过期礼物不显示
        val group = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)
        // Removes any overlay left by an earlier gift before adding the new one, so at most one
        // view with contentViewId stays in the group.
        hideOverlay(overlayRef)
        ComposeView(activity).apply {
            id = contentViewId
            setContent {
                GiftDialogWrapper(
                    context = activity,
                    giftData = gift
                )
            }
        }.let(group::addView)
        overlayRef = WeakReference(group)
        try {
            delay(remainingMillis.milliseconds)
        } finally {
            giftState.value = null
            if ((!activity.isFinishing || !activity.isDestroyed)) {
                hideOverlay(overlayRef)
            }
        }
    }

    fun hideOverlay(reference: WeakReference<ViewGroup?>) {
        AppLogger.debug("hide")
        reference.get()?.let { group ->
            group.findViewById<View>(contentViewId)?.let {
                group.removeView(it)
            }
        }
    }

    fun sendGift(gift: GiftEffect) {
        AppLogger.debug("send gift: $gift")
        RetryUtils.launchScoped(scope, RetryUtils.defaultContext) {
            BattleDecay.onGift(gift)
        }
    }
}
