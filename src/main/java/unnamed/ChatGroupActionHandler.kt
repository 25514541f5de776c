/*
 * Turns a two-argument callback into one of five chat-group actions. The action is fixed by the
 * actionType given at construction. Each branch casts p1 and p2 to the types it needs, and passes
 * them with values from the fragment to a report screen, a message handler, a dialog or a topic
 * screen.
 */
package unnamed

import com.pk.data.network.response.RedEnvelopeData
import com.pk.feature.chat_group.ChatGroupFragment
import com.pk.feature.chat_group.chat_group_list.create_chat_group.group_talk_topic.GroupTalkTopicFragment
import com.pk.feature.chat_group.red_envelope.reward.RedEnvelopeRewardDialog
import com.pk.feature.chat_group.red_envelope.setting.RedEnvelopeSettingDialog
import com.pk.feature.report.api.model.ReportSource
import kotlin.jvm.functions.Function2

internal class ChatGroupActionHandler(
    private val fragment: ChatGroupFragment,
    private val actionType: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        // The casts are unchecked, so arguments of the wrong type for this actionType throw
        // ClassCastException when the callback is invoked, not when it is built.
        when (actionType) {
            0 -> {
                val targetId = p1 as String
                val detail = p2 as String
                // p1 becomes the report target and p2 the detail, and the source is always tagged
                // as a group.
                fragment.reportNavigator.navigateToReport(
                    fragment.H(),
                    ReportSource.Default(targetId, ReportSourceType.Group, detail)
                )
            }
            1 -> {
                val message = p1 as ChatGroupMessage
                // p2 is cast only for its type check and is not passed on; the message action
                // always uses actionsOf(1).
                p2 as Int
                fragment.handleMessageAction(message, actionsOf(1))
            }

            2 -> {
                val data = p1 as RedEnvelopeData
                val context = p2 as RedEnvelopeContext
                RedEnvelopeRewardDialog.show(
                    fragment.H(),
                    data,
                    context
                )
            }
            3 -> {
                val topicId = p1 as String
                val topicName = p2 as String
                GroupTalkTopicFragment.navigate(fragment.K(), fragment.B0(), topicId, topicName, true)
            }
            else -> {
                val groupId = p1 as String
                val enabled = p2 as Boolean
                RedEnvelopeSettingDialog.show(fragment.K(), fragment.B0(), groupId, enabled)
            }
        }
    }
}
