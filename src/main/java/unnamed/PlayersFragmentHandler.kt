package unnamed

import com.pk.feature.players.PlayersFragment
import com.pk.model.MainNavDest

/**
 * One callback serves several fragment actions: index picks the branch and fixes what type o must
 * be.
 */
class PlayersFragmentHandler(
    private val fragment: PlayersFragment,
    private val index: Int,
) : (Any?) -> Any? {
    /**
     * o is cast without a check, so an argument of the wrong type for the index throws
     * ClassCastException.
     */
    override fun invoke(o: Any?): Any? {
        return when (index) {
            0 -> {
                val factory = o as PlayersViewModelFactory
                val skillId = fragment.playerSkillIdState
                val singletonComponent = factory.viewModelComponent.singletonComponent
                val userRepository = singletonComponent.userRepositoryProvider.get()
                // AppBridge gets its own provider call for userRepository, separate from the one
                // handed to PlayersViewModel.
                val appBridge = AppBridge()
                appBridge.userRepository = userRepository
                PlayersViewModel(
                    skillId,
                    appBridge,
                    singletonComponent.userRepositoryProvider.get(),
                    singletonComponent.playerRepositoryProvider.get(),
                    singletonComponent.configRepositoryProvider.get(),
                    singletonComponent.trackerProvider.get(),
                    singletonComponent.accountRepositoryProvider.get(),
                    singletonComponent.createPlayerFilter(),
                )
            }
            1 -> {
                val s = o as String
                fragment.playerImpressionTracker.queueImpression(playerUrl = s, source = HomeSource.Skill)
                Unit
            }
            2 -> {
                val item = o as PlayerItem
                // The click event is sent before the order screen is opened.
                fragment.playerImpressionTracker.sendPlayerClickEvent(
                    playerId = item.id,
                    action = ImpressionAction.Click,
                    source = HomeSource.Skill,
                )
                fragment.orderNavigator.openOrderSkill(
                    fragment.K(),
                    fragment.B0(),
                    item.skill,
                    item.id,
                )
                Unit
            }
            3 -> {
                val s = o as String
                fragment.playerProfileNavigator.openPlayerProfile(fragment.K(), fragment.B0(), s)
                Unit
            }
            else -> {
                val s = o as String
                val activity = fragment.G()
                // When fragment.G() returns null, the tap is dropped without navigating.
                if (activity != null) {
                    // Fails if appNavigator was never injected.
                    fragment.appNavigator
                    val source = CreateVoiceRoomType.PlayersList
                    val room = MainNavDest.VoiceRoom(s, source)
                    MainNavLauncher.navigate(activity, room)
                }
                Unit
            }
        }
    }
}
