/*
 * Gathers the profile screen's actions in one callable; the index given at construction picks
 * which action runs on each invoke. Most branches open a screen, dialog, web page, chat room or
 * charge screen for the profiled user, and some also log analytics. Every branch returns Unit
 * except index 0, which returns a FragmentViewModelFactory built from 14 and the fragment. Any
 * index outside 0 to 12 takes the else branch.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.pk.feature.player_profile.PlayerProfileFragment
import com.pk.feature.player_profile.badge_wall.BadgeWallFragment
import com.pk.feature.player_profile.guardian.GuardianBottomSheetDialogFragment
import com.pk.feature.player_profile.info.UserInfoFragment
import com.pk.feature.player_profile.profile_menu.ProfileMenuDialog
import kotlinx.coroutines.launch

class PlayerProfileAction(
    val fragment: PlayerProfileFragment,
    val index: Int,
) : () -> Any {

    override fun invoke(): Any {
        when (index) {
            0 -> return FragmentViewModelFactory(14, fragment)
            1 -> {
                // When FragmentUtils.findHost returns null, nothing is called.
                FragmentUtils.findHost(fragment)?.W()
                return Unit
            }
            2 -> {
                UserInfoFragment.show(fragment.K(), fragment.getUserId())
                return Unit
            }
            3 -> {
                // The !! makes this branch throw NullPointerException when H() yields null; the
                // same holds at index 4.
                ProfileMenuDialog.showProfileMenu(fragment.H()!!, fragment.getUserIdText(), ProfileMenuSource.Profile)
                return Unit
            }
            4 -> {
                GuardianBottomSheetDialogFragment.show(fragment.H()!!, fragment.getUserIdText())
                return Unit
            }
            5 -> {
                val webNavigator = fragment.webNavigator
                val activity = fragment.n0()
                val viewModel = fragment.getViewModel()
                val configRepository = viewModel.configRepository
                val userIdText = viewModel.userIdText
                // The profile page address is the configured prefix followed by the user id.
                val prefix = configRepository.getConfig()?.webLinks?.profilePageUrl
                // With no configured prefix, the url is null rather than the bare user id, and
                // buildWebUrl receives that null. For example, prefix "p/" and user id "42" give
                // "p/42".
                val url = if (prefix != null) prefix + userIdText else null
                webNavigator.openWebPage(activity, configRepository.buildWebUrl(url))
                return Unit
            }
            6 -> {
                BadgeWallFragment.showBadgeWall(fragment.K(), fragment.getUserId(), fragment.getUserIdText())
                return Unit
            }
            7 -> {
                fragment.getAnalytics().trackChatEvent(ChatEntryPoint.PLAYER_PROFILE_BOTTOM_CHAT)
                val analytics = fragment.getAnalytics()
                val value = ChatClickSource.PLAYER_PROFILE_BOTTOM.value
                // The click is logged with its source under the from key before sign-in is
                // checked, so it is recorded even when the user is sent to the charge screen.
                analytics.eventLogger.log(TrackEvent("tech_player_profile_chat_click", mapOf("from" to value)))
                val authState = fragment.getViewModel().uiState.value.authState
                // Any auth state other than SignedInState sends the user to the charge screen
                // instead of the chat room.
                if (authState !is SignedInState) {
                    fragment.getChargeNavigation().openCharge(fragment.n0())
                } else {
                    val source = ChatOpenSource.USER_PROFILE
                    // The first-chat-open event is tracked only on the signed-in path, just before
                    // the chat room opens.
                    fragment.getAnalytics().trackFirstChatOpen(source)
                    val chatNavigator = fragment.chatNavigator
                    chatNavigator.openChatRoom(fragment.K(), fragment.getUserId(), fragment.getUserIdText(), source = source)
                }
                return Unit
            }
            8 -> {
                // Opens the charge screen directly, with no auth check and no analytics.
                fragment.chargeNavigator.openCharge(fragment.n0())
                return Unit
            }
            9 -> {
                fragment.getAnalytics().trackChatPromptDismiss(ChatPromptDismissReason.DISMISS_BY_CLOSE_CLICK.value)
                fragment.getViewModel().clear()
                return Unit
            }
            10 -> {
                fragment.getAnalytics().trackChatEvent(ChatEntryPoint.PLAYER_PROFILE_CHAT_PROMPT_CHAT)
                val source = ChatOpenSource.CHAT_PROMPT_VIEW
                fragment.getAnalytics().trackFirstChatOpen(source)
                val analytics = fragment.getAnalytics()
                val value = ChatClickSource.CHAT_PROMPT_VIEW.value
                analytics.eventLogger.log(TrackEvent("tech_player_profile_chat_click", mapOf("from" to value)))
                // Unlike index 7, this path checks no auth state. It logs four analytics calls,
                // clears the view model, then opens the chat room with the prompt view as source.
                fragment.getAnalytics().trackChatPromptDismiss(ChatPromptDismissReason.DISMISS_BY_CHAT_CLICK.value)
                fragment.getViewModel().clear()
                val chatNavigator = fragment.chatNavigator
                chatNavigator.openChatRoom(fragment.K(), fragment.getUserId(), fragment.getUserIdText(), source = source)
                return Unit
            }
            11 -> {
                val viewModel = fragment.getViewModel()
                // The load runs in viewModelScope with ProfileErrorHandler added to its context,
                // so this call returns before the profile reloads, and errors do not reach the
                // caller.
                viewModel.viewModelScope.launch(ProfileErrorHandler(viewModel, 0)) {
                    viewModel.loadProfile(true)
                }
                return Unit
            }
            12 -> {
                val chatNavigator = fragment.chatNavigator
                val host = FragmentUtils.findHost(fragment)
                // Without a host, no chat room opens. Unlike indices 7 and 10, no source is passed
                // here.
                if (host != null) {
                    chatNavigator.openChatRoom(host, fragment.getUserId(), fragment.getUserIdText())
                }
                return Unit
            }
            else -> {
                // As at index 1, nothing is called when no host is found.
                FragmentUtils.findHost(fragment)?.V()
                return Unit
            }
        }
    }
}
