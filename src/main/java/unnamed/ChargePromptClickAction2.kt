package unnamed

import android.content.Intent
import com.pk.feature.charge.ChargeActivity
import com.pk.feature.charge.charge_prompt.ChargePromptActivity

/**
 * The action code picks the button: 0 is top-up, 1 is agree, and any other value is reject, which
 * closes the prompt.
 */
internal class ChargePromptClickAction2(
        val limitType: ChargePromptType, val activity: ChargePromptActivity,
        val action: Int) : () -> Unit {
    override fun invoke() {
        val type = limitType
        when (action) {
            0       -> {
                if (type == ChargePromptType.ChatRoomMsgLimit) {
                    val analytics = activity.analyticsChannel
                    val channel = analytics.eventChannel
                    // A user who is not loaded yet is reported with an empty registration
                    // timestamp rather than skipping the event.
                    val registeredAt = analytics.me.flow.value?.registerTime ?: ""
                    val params = StringFormatter.singleEntryMap("registration_timestamp", registeredAt)
                    ObjectUtils.addPairedEvents("chat_limitation_popups_top_up_click", params, channel, "chat_limitation_popups_top_up_click", params)
                }
                // fails fast when the navigator was never injected
                activity.chargeNavigator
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
                    val analytics = activity.analyticsChannel
                    val channel = analytics.eventChannel
                    val registeredAt = analytics.me.flow.value?.registerTime ?: ""
                    val params = StringFormatter.singleEntryMap("registration_timestamp", registeredAt)
                    ObjectUtils.addPairedEvents("chat_limitation_popups_agree_click", params, channel, "chat_limitation_popups_agree_click", params)
                    DateUtils.scopeOf(activity.lifecycle).launchScoped(defaultLaunchContext, SwitchedSuspendLambda(activity, null, 17))
                }
                else {
                    // fails fast when the navigator was never injected
                    activity.chargeNavigator
                    val intent = Intent(activity, ChargeActivity::class.java)
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    activity.startActivity(intent)
                }
            }
            else -> {
                if (type == ChargePromptType.ChatRoomMsgLimit) {
                    val analytics = activity.analyticsChannel
                    val channel = analytics.eventChannel
                    val registeredAt = analytics.me.flow.value?.registerTime ?: ""
                    val params = StringFormatter.singleEntryMap("registration_timestamp", registeredAt)
                    ObjectUtils.addPairedEvents("chat_limitation_popups_reject_click", params, channel, "chat_limitation_popups_reject_click", params)
                }
                activity.finish()
            }
        }
    }
}
