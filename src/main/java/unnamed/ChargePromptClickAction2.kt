package unnamed

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.pk.feature.charge.ChargeActivity
import com.pk.feature.charge.charge_prompt.ChargePromptActivity

/**
 * The action code picks the button: 0 is top-up, 1 is agree, and any other value is reject, which
 * closes the prompt.
 *
 * Built form (this build): the activity's tracker is `analyticsTracker` (its me flow `stateFlow`),
 * its navigator `navigator`; a paired event goes to AppsFlyer and Firebase under the same name, as
 * `ObjectUtils.trackEvent` pairs them (ObjectUtils is out). Agree is the prompt's Buy: for the chat
 * limit its body (`SwitchedSuspendLambda` 17, no file) is read as the purchase of the offer, which
 * Play starts from this activity in its lifecycle.
 */
internal class ChargePromptClickAction2(
        val limitType: ChargePromptType, val activity: ChargePromptActivity,
        val action: Int) : () -> Unit {
    override fun invoke() {
        val type = limitType
        when (action) {
            0       -> {
                if (type == ChargePromptType.ChatRoomMsgLimit) {
                    val analytics = activity.analyticsTracker
                    val channel = analytics.eventChannel
                    // A user who is not loaded yet is reported with an empty registration
                    // timestamp rather than skipping the event.
                    val registeredAt = analytics.stateFlow.value?.registerTime ?: ""
                    val params = StringFormatter.singletonMap("registration_timestamp", registeredAt)
                    channel.trySend(AppsFlyerEvent("chat_limitation_popups_top_up_click", params))
                    channel.trySend(FirebaseEvent("chat_limitation_popups_top_up_click", params))
                }
                // fails fast when the navigator was never injected
                activity.navigator
                // CLEAR_TOP with SINGLE_TOP reuses an existing ChargeActivity on the back stack
                // instead of stacking a second one.
                val intent = Intent(activity, ChargeActivity::class.java)
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                activity.startActivity(intent)
            }
            1       -> {
                // For a chat room message limit, agree stays on this screen and launches
                // lifecycle-scoped work instead of opening the charge screen.
                if (type == ChargePromptType.ChatRoomMsgLimit) {
                    val analytics = activity.analyticsTracker
                    val channel = analytics.eventChannel
                    val registeredAt = analytics.stateFlow.value?.registerTime ?: ""
                    val params = StringFormatter.singletonMap("registration_timestamp", registeredAt)
                    channel.trySend(AppsFlyerEvent("chat_limitation_popups_agree_click", params))
                    channel.trySend(FirebaseEvent("chat_limitation_popups_agree_click", params))
                    RetryUtils.launchScoped(activity.lifecycleScope, RetryUtils.defaultContext) { activity.viewModel.purchase(type) }
                }
                else {
                    // fails fast when the navigator was never injected
                    activity.navigator
                    val intent = Intent(activity, ChargeActivity::class.java)
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    activity.startActivity(intent)
                }
            }
            else -> {
                if (type == ChargePromptType.ChatRoomMsgLimit) {
                    val analytics = activity.analyticsTracker
                    val channel = analytics.eventChannel
                    val registeredAt = analytics.stateFlow.value?.registerTime ?: ""
                    val params = StringFormatter.singletonMap("registration_timestamp", registeredAt)
                    channel.trySend(AppsFlyerEvent("chat_limitation_popups_reject_click", params))
                    channel.trySend(FirebaseEvent("chat_limitation_popups_reject_click", params))
                }
                activity.finish()
            }
        }
    }
}
