/*
 * Dispatches one click callback from the player profile screen, chosen by caseId, and reads the
 * clicked value by casting it, so a value of the wrong type throws ClassCastException. Cases 0 to
 * 5 take a String and navigate, open previews or check sign-in through the fragment's navigators
 * and view state, while any other caseId takes a Boolean and saves it to preferences.
 */
package unnamed

import com.pk.feature.player_profile.PlayerProfileFragment
import com.pk.model.MainNavDest

class PlayerProfileClickHandler(val caller: PlayerProfileFragment, val caseId: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (caseId) {
            0 -> {
                val voiceRoomId = value as String
                PlayerProfileFragment.Companion
                val activity = caller.G()
                // When G() returns null the click is dropped without navigating.
                if (activity != null) {
                    val navigator = caller.appNavigator
                    val dest = MainNavDest.VoiceRoom(
                        vidStr = voiceRoomId,
                        createVoiceRoomType = CreateVoiceRoomType.PlayerProfile
                    )
                    navigator.startMainAtDestination(activity, dest)
                }
            }

            1 -> {
                val cover = value as String
                PlayerProfileFragment.Companion
                AppLogger.debug("onCoverClick $cover")
                // The view state is cast to PlayerProfileViewState, so any other state type throws
                // here.
                val covers = (caller.viewModel.viewState.value as PlayerProfileViewState).covers
                // indexOf gives -1 for a cover not in the list, which is raised to 0 so the
                // preview opens at the first cover; with covers [a, b], a click on b gives index
                // 1.
                val coverIndex = covers.indexOf(cover).coerceAtLeast(0)
                caller.photoPreviewNavigator.showPhotos(
                    caller.K(),
                    caller.C0(),
                    covers,
                    coverIndex
                )
            }

            2 -> {
                val voiceRoomId = value as String
                PlayerProfileFragment.Companion
                AppLogger.debug("onVoiceRoomClick: $voiceRoomId")
                // Same navigation as case 0, with the room id logged first.
                val activity = caller.G()
                if (activity != null) {
                    val navigator = caller.appNavigator
                    val dest = MainNavDest.VoiceRoom(
                        vidStr = voiceRoomId,
                        createVoiceRoomType = CreateVoiceRoomType.PlayerProfile
                    )
                    navigator.startMainAtDestination(activity, dest)
                }
            }

            3 -> {
                val userId = value as String
                PlayerProfileFragment.Companion
                val authState = (caller.viewModel.viewState.value as PlayerProfileViewState).authState
                // Any auth state other than SignedInState shows the auth prompt instead of opening
                // the album.
                if (authState !is SignedInState) {
                    caller.authPrompt.show(caller.n0())
                } else {
                    caller.albumNavigator.open(caller.K(), caller.C0(), userId)
                }
            }

            4 -> {
                val guildId = value as String
                PlayerProfileFragment.Companion
                val authState = (caller.viewModel.viewState.value as PlayerProfileViewState).authState
                // Same auth gate as the album: only an SignedInState state opens the guild.
                if (authState !is SignedInState) {
                    caller.authPrompt.show(caller.n0())
                } else {
                    caller.guildNavigator.openGuild(caller.K(), caller.C0(), guildId)
                }
            }

            5 -> {
                val userId = value as String
                PlayerProfileFragment.Companion
                AppLogger.debug("onAvatarClick $userId")
                // Opens a player profile for the tapped avatar's user id.
                PlayerProfileFragment.showPlayerProfile(caller.K(), caller.C0(), userId)
            }

            else -> {
                // Any caseId outside 0 to 5 lands here and stores the flag under the order-confirm
                // ignore key.
                val ignore = value as Boolean
                PreferenceUtils2.putValue(caller.prefs, "app.order_confirm_ignore", ignore)
            }
        }
    }
}
