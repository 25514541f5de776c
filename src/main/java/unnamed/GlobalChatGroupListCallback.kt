/*
 * Routes a one-argument callback by kind. Kind 0 casts the argument to String and shows a
 * ChatGroupFragment in the fragment's container. Any other kind casts it to AdData and opens its
 * jumpUrl through the chat group navigator.
 */
package unnamed

import com.pk.feature.chat_group.ChatGroupFragment
import com.pk.feature.chat_group.global_chat_group.GlobalChatGroupListFragment
import com.pk.model.AdData

class GlobalChatGroupListCallback(
    val fragment: GlobalChatGroupListFragment,
    val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as String
                ChatGroupFragment.show(fragment.parentFragmentManager, fragment.containerId, p1)
                return Unit
            }

            else -> {
                p1 as AdData
                val jumpUrl = p1.jumpUrl
                // An ad with no jumpUrl does nothing but still returns Unit.
                if (jumpUrl == null) {
                    return Unit
                }
                val host = fragment.activity
                // Nothing opens without an activity.
                if (host != null) {
                    fragment.chatGroupNavigator.navigate(host, "ad_link_redirect_data", jumpUrl)
                }
                return Unit
            }
        }
    }
}
