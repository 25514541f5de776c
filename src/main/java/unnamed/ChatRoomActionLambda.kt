/*
 * Wraps one of several ChatRoomFragment actions as a no-argument function, and actionId picks the
 * action each time it is invoked. Branch 0 returns a new FragmentViewModelFactory, and every other
 * branch returns Unit. The branches open the album, skill or charge screens, show the gift panel
 * or set its visibility in the view model, or start coroutines in the scope reached through
 * fragment.O().C(). Any id outside 0–12 falls to the home-navigation branch.
 */
package unnamed

import com.pk.feature.chat.room.ChatRoomFragment
import com.pk.feature.chat.room.gift_panel.ChatRoomGiftPanelFragment

// 按 actionId 执行 ChatRoomFragment 的各个动作
class ChatRoomActionLambda(val fragment: ChatRoomFragment, val actionId: Int) : () -> Any?{
    override fun invoke(): Any? {
        return when (actionId) {
            0 -> {
                FragmentViewModelFactory(5, fragment)
            }
            1 -> {
                // ensureAdded runs before the launch in branches 1 and 2, but branch 4 launches
                // without it.
                FragmentUtils.ensureAdded(fragment)
                // 访问 lateinit 属性，未初始化时抛出异常
                fragment.albumNavigator
                AlbumLauncher.launch(fragment.K(), fragment.getVerifyUserAlbumPageV2(), fragment.getVerifyUserId())
                Unit
            }
            2 -> {
                FragmentUtils.ensureAdded(fragment)
                // 访问 lateinit 属性，未初始化时抛出异常
                fragment.skillNavigator
                SkillLauncher.launch(fragment.K(), fragment.getVerifyUserAlbumPageV2(), fragment.getVerifyUserId())
                Unit
            }
            3 -> {
                ChatRoomGiftPanelFragment.FACTORY.show(fragment.H(), fragment.viewModel.groupId)
                Unit
            }
            4 -> {
                // 访问 lateinit 属性，未初始化时抛出异常
                fragment.skillNavigator
                // Unlike branch 2, the third argument here is the view model's groupId, not the
                // verify user id.
                SkillLauncher.launch(fragment.K(), fragment.getVerifyUserAlbumPageV2(), fragment.viewModel.groupId)
                Unit
            }
            5 -> {
                // Branches 3 and 5 have the same body, as do 6 and 7, so either id of a pair gives
                // the same result.
                ChatRoomGiftPanelFragment.FACTORY.show(fragment.H(), fragment.viewModel.groupId)
                Unit
            }
            6 -> {
                fragment.viewModel.setGiftPanelVisible(true)
                Unit
            }
            7 -> {
                fragment.viewModel.setGiftPanelVisible(true)
                Unit
            }
            8 -> {
                CoroutineLauncher.launchScopeDefault(fragment.O().C().scope(), null, null,
                    ChatRoomCoroutine(fragment, null, 1), 3)
                Unit
            }
            9 -> {
                // Branches 8 and 9 differ only in the block handed to launchScopeDefault, and the
                // other arguments are the same.
                CoroutineLauncher.launchScopeDefault(fragment.O().C().scope(), null, null,
                    VerificationInputViewModel2(fragment, null, 6), 3)
                Unit
            }
            10 -> {
                // 访问 lateinit 属性，未初始化时抛出异常
                fragment.chargeNavigator
                ChargeNavigation.launch(fragment.n0())
                Unit
            }
            11 -> {
                // If no activity is found, V() is skipped and the branch still returns Unit.
                FragmentUtils.findActivity(fragment)?.V()
                Unit
            }
            12 -> {
                RetryUtils.launchScoped(
                    fragment.O().C().scope(),
                    RetryUtils.defaultPolicy,
                    ChatRoomCoroutine(fragment, null, 3),
                )
                Unit
            }
            else -> {
                // Ids such as 13 or -1 land here, and when I() yields null no navigation happens.
                fragment.I()?.let { ActivityNavigator.openHome(it) }
                Unit
            }
        }
    }
}
