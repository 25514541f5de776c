/*
 * Handles several actions of the create-chat-group form in one callback chosen by kind. Each kind
 * casts arg to a different type, so an argument that doesn't match its kind throws
 * ClassCastException. Kind 0 builds the view model from the form's chatGroupData, kind 1 opens the
 * cover or background picker, and kinds 2 and 3 launch an overlay action in the view scope. Any
 * other kind takes the created group, pops the host's back stack and shows that group's screen.
 */
package unnamed

import com.pk.data.network.response.ChatGroupData
import com.pk.feature.chat_group.ChatGroupFragment
import com.pk.feature.chat_group.chat_group_list.create_chat_group.CreateChatGroupFragment

class ChatGroupCreateCallback(
    private val fragment: CreateChatGroupFragment,
    private val kind: Int,
) : Function1<Any, Any?> {

    override fun invoke(arg: Any): Any {
        return when (kind) {
            0 -> {
                val factory = arg as CreateChatGroupViewModel.Factory
                with(fragment) {
                    factory.create(chatGroupData)
                }
            }

            1 -> {
                val target = arg as ImagePickTarget

                with(fragment) {
                    when (target) {
                        is CoverImageTarget -> {
                            groupCoverPicker.pickImage()
                        }

                        is BackgroundImageTarget -> {
                            customBgPicker.pickImage()
                        }

                        else -> {
                            Unreachable.fail()
                        }
                    }

                }
            }

            2, 3 -> {
                val s = arg as String

                with(fragment) {
                    // kind - 2 turns kind 2 into 0 and kind 3 into 1 for the action.
                    launchInViewScope(OpenGroupOverlayAction(fragment, s, kind - 2)::invoke)
                }
            }

            else -> {
                val data = arg as ChatGroupData
                with(fragment) {
                    // The manager holding the form, read before the form leaves it.
                    val manager = parentFragmentManager
                    FragmentUtils.findHost(fragment)?.popBackStack()
                    // Runs the pop now, so it finishes before the group screen is added to the
                    // same manager.
                    manager.executePendingTransactions()

                    ChatGroupFragment.show(
                        manager,
                        containerId,
                        data.groupId
                    )
                }
            }
        }
    }
}
