/*
 * One function object serves several PlayersFragment callbacks, with index choosing which. Index 0
 * builds a PlayersViewModel from a factory's singleton component, 1 queues an impression for a
 * player URL, 2 logs a click and opens the skill order screen, 3 opens a player's profile, and any
 * other index opens a voice room. All navigation uses the fragment's parent fragment manager and
 * containerId.
 */
package unnamed

import com.pk.feature.players.PlayersFragment
import com.pk.model.MainNavDest
import com.pk.data.network.response.SkilledUser as PlayerItem
import unnamed.PlayerClickType as ImpressionAction

class PlayersFragmentHandler(
    private val fragment: PlayersFragment,
    private val index: Int,
) : (Any?) -> Any? {
    /**
     * The argument is cast to the type fixed by index, so a caller passing the wrong type for its
     * index gets a ClassCastException.
     */
    override fun invoke(o: Any?): Any? {
        // Only branch 0 returns a value, the new view model; every other branch returns Unit.
        return when (index) {
            0 -> {
                val factory = o as PlayersViewModelFactory
                val skillId = fragment.skillId
                val singletonComponent = factory.viewModelComponent.component
                // The list is paged from the skill API (profileApiProvider builds SkillApi); the
                // voice clips play through a media processor, as the other view models on RoomActions; the
                // user and config repositories give the free-trial use and the instruction link.
                PlayersViewModel(
                    skillId,
                    singletonComponent.profileApiProvider.get() as SkillApi,
                    singletonComponent.createMediaProcessor(),
                    singletonComponent.userRepositoryProvider.get() as UserRepository,
                    singletonComponent.configRepositoryProvider.get() as ConfigRepository,
                )
            }
            1 -> {
                val s = o as String
                fragment.playerImpressionTracker.queueImpression(playerUrl = s, source = HomeSource.Skill)
                Unit
            }
            2 -> {
                // The click is logged before navigating, with the same Skill source as the
                // impression in branch 1, and item.id serves as both the tracked player and the
                // order target.
                val item = o as PlayerItem
                fragment.playerImpressionTracker.sendPlayerClickEvent(
                    playerId = item.id,
                    action = ImpressionAction.Click,
                    source = HomeSource.Skill,
                )
                fragment.orderNavigator.openOrderSkill(
                    fragment.parentFragmentManager,
                    fragment.containerId,
                    item.userSkill.toModel(),
                    item.id,
                )
                Unit
            }
            3 -> {
                val s = o as String
                fragment.playerProfileNavigator.open(fragment.parentFragmentManager, fragment.containerId, s)
                Unit
            }
            else -> {
                val s = o as String
                val activity = fragment.activity
                // When fragment.activity is null, the tap is dropped without navigating.
                if (activity != null) {
                    fragment.appNavigator.startMainAtDestination(activity, MainNavDest.VoiceRoom(s, CreateVoiceRoomType.PlayersList))
                }
                Unit
            }
        }
    }
}
