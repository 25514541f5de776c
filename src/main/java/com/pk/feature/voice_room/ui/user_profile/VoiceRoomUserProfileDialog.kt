package com.pk.feature.voice_room.ui.user_profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import com.pk.ui.user_profile.UserProfileScreen
import com.pk.ui.user_profile.UserProfileStrategy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ArgumentDelegate
import unnamed.ChatRoomNavigator
import unnamed.CreationExtrasProducer
import unnamed.ImpressionTracker
import unnamed.LikedUsersViewModelDependency
import unnamed.ObserveEvents
import unnamed.OnLifecycleEvents
import unnamed.PhotoPreviewNavigator
import unnamed.ProfileClock
import unnamed.ProfileDialogAction
import unnamed.ProfileDialogSlot
import unnamed.ProfileDialogStateAction
import unnamed.ProfileDialogValueAction
import unnamed.ProfileEventBus
import unnamed.ProfilePreferences
import unnamed.ProfileResources
import unnamed.StateViewModelAction
import unnamed.UiEventHandler
import unnamed.ValueActionCallback
import unnamed.VoiceRoomUserProfileViewModel
import unnamed.collectUiState
import unnamed.rememberSlotContent

@AndroidEntryPoint
class VoiceRoomUserProfileDialog : Hilt_VoiceRoomUserProfileDialog() {

    /**
     * The sheet cannot be dragged closed, so dismissal goes through the dismiss callback.
     */
    override val isDraggable: Boolean = false

    @Inject
    lateinit var analyticsTracker: ImpressionTracker

    @Inject
    lateinit var router: LikedUsersViewModelDependency

    @Inject
    lateinit var chatRoomNavigator: ChatRoomNavigator

    @Inject
    lateinit var resourceProvider: ProfileResources

    @Inject
    lateinit var logger: PhotoPreviewNavigator

    @Inject
    lateinit var preferences: ProfilePreferences

    @Inject
    lateinit var clock: ProfileClock

    @Inject
    lateinit var eventBus: ProfileEventBus

    /**
     * Arguments for the dialog
     */
    val containerId: Int by ArgumentDelegate()

    /**
     * Arguments for the dialog
     */
    val strategy: UserProfileStrategy.VoiceRoom by ArgumentDelegate()

    /**
     * Each callback is wrapped in remember keyed on the dialog, and on state or the view model
     * lazy where it reads them, so recomposition reuses the same instances.
     */
    @Composable
    override fun composeContent() {
        // The view model is created through a creation callback passed in the creation extras
        val creationCallback = remember(this) { ProfileDialogValueAction(this, 0) }
        // The view model is resolved lazily, so it is only built when first read below, with the
        // creation callback in its extras.
        val viewModelLazy = viewModels<VoiceRoomUserProfileViewModel>(
            extrasProducer = CreationExtrasProducer(5, this, creationCallback)
        )
        // Delegated read: the first access here creates or fetches the view model from the lazy.
        val viewModel by viewModelLazy
        val state = viewModel.uiState.collectUiState()

        ObserveEvents(viewModel::uiEvent, onEvent = remember(this) { UiEventHandler(this, null, 13) })
        OnLifecycleEvents(onStart = remember(this) { ProfileDialogAction(this, 1) })

        val isLoading = state.value.isLoading
        val currentUser = state.value.user
        // False while no user is loaded yet, so the follow state never reads through a null user.
        val isFollowing = currentUser != null && currentUser.friendship.isFollowing
        val roomStrategy = strategy
        val roomInfo = state.value.roomInfo
        val user = state.value.user
        val guardianData = state.value.guardianData
        val badges = state.value.badges
        val onFollowClick = viewModel::onFollowClick
        // Allowing state loss lets a close tap dismiss the dialog even after its state has been
        // saved.
        val onDismiss = ::dismissAllowingStateLoss
        UserProfileScreen(
            isLoading,
            isFollowing,
            roomStrategy,
            roomInfo,
            user,
            guardianData,
            badges,
            remember(this) { ProfileDialogAction(this, 2) },
            remember(this) { ProfileDialogAction(this, 3) },
            remember(this, state, viewModelLazy) { StateViewModelAction(this, state, viewModelLazy, 26) },
            remember(this) { ProfileDialogValueAction(this, 1) },
            remember(this) { ProfileDialogAction(this, 4) },
            remember(state, this) { ValueActionCallback(21, this, state) },
            remember(this, state) { ProfileDialogStateAction(this, state, 0) },
            remember(this) { ProfileDialogAction(this, 0) },
            onFollowClick,
            onDismiss,
            rememberSlotContent(1944977240, ProfileDialogSlot(this, state), currentComposer),
            bottomContent = rememberSlotContent(198304320, ProfileDialogSlot(state, this), currentComposer)
        )
    }

    companion object
}
