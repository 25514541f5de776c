/*
 * Handles three guild info actions as a no-argument callback bound to a fragment and a state
 * holder, with actionType choosing the branch. Each branch reads the current GuildInfoState from
 * stateHolder at invoke time, so it acts on the latest state rather than on state captured at
 * construction. Type 0 opens the chat group. Type 1 either asks to confirm replacing an
 * application pending with another guild or applies directly through the view model. Every other
 * type asks to confirm cancelling the application.
 */
package unnamed

import com.pk.feature.guild.guild_info.GuildInfoFragment
import com.pk.playone.R

import kotlin.Unit
import androidx.lifecycle.viewModelScope

class GuildInfoAction(
    @JvmField val fragment: GuildInfoFragment,
    @JvmField val stateHolder: StateLazy,
    @JvmField val actionType: Int
) : Function0<Unit> {

    /**
     * Secondary constructor fixes actionType at 0, so instances built this way only open the chat
     * group.
     */
    constructor(stateHolder: StateLazy, fragment: GuildInfoFragment) : this(fragment, stateHolder, 0)

    override fun invoke() {
        val stateHolder = stateHolder
        val actionType = actionType
        val fragment = fragment

        when (actionType) {
            0 -> { // Go to guild chat group
                val chatGroupId = (stateHolder.getValue() as GuildInfoState).chatGroupId
                // A null chatGroupId makes this action do nothing.
                if (chatGroupId != null) {
                    // Reading the lateinit navigator fails when it has not been set
                    fragment.chatGroupNavigator
                    ChatGroupNavigation.open(
                        fragment.requireActivity(),
                        fragment.containerId(),
                        chatGroupId
                    )
                }
            }

            1 -> { // Apply to join guild
                val currApplication = (stateHolder.getValue() as GuildInfoState).application
                // A null application gives a null status, which does not equal
                // OTHER_GUILD_APPLYING, so the request goes to the direct apply branch.
                val isOtherGuildApplying = currApplication?.status == ApplicationStatus.OTHER_GUILD_APPLYING

                if (isOtherGuildApplying) {
                    val context = fragment.dialogHost()
                    // When dialogHost returns null, no dialog is shown and nothing is applied.
                    if (context != null) {
                        val title = fragment.getString(R.string.duplicated_guild_application_confirm_title)
                        val guildInfo = (stateHolder.getValue() as GuildInfoState).application
                        // A missing application or guild name is formatted as an empty string.
                        val message = fragment.getString(
                            R.string.cancel_prev_application_and_join_other_guild,
                            guildInfo?.guildName ?: ""
                        )
                        // This call differs from the cancel dialog below only in its title, its
                        // message and the applyToJoinGuild reference; the remaining arguments are
                        // the same.
                        Dialogs.showConfirm(
                            context,
                            title,
                            message,
                            null,
                            true,
                            null,
                            null,
                            null,
                            null,
                            null,
                            fragment.viewModel()::applyToJoinGuild,
                            2028
                        )
                    }
                } else {
                    // Direct apply
                    val viewModel = fragment.viewModel()

                    // Starts GuildInfoJob in the view model's viewModelScope on its dispatcher
                    // with no confirmation, so the job ends with the view model's scope.
                    CoroutineLaunch.launch(
                        viewModel.viewModelScope,
                        viewModel.dispatcher,
                        null,
                        GuildInfoJob(2, null, viewModel),
                        2
                    )
                }
            }

            else -> { // Cancel guild application
                val context = fragment.dialogHost()
                if (context != null) {
                    val title = fragment.getString(R.string.cancel_guild_application_confirm_title)
                    val guildInfo = (stateHolder.getValue() as GuildInfoState).application
                    val message = fragment.getString(
                        R.string.cancel_guild_application_confirm_hint,
                        guildInfo?.guildName ?: ""
                    )
                    Dialogs.showConfirm(
                        context,
                        title,
                        message,
                        null,
                        true,
                        null,
                        null,
                        null,
                        null,
                        null,
                        fragment.viewModel()::cancelGuildApplication,
                        2028
                    )
                }
            }
        }
    }
}
