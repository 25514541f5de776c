package com.pk.feature.order.skill

import android.app.AlertDialog
import android.os.Bundle
import android.widget.CheckBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import com.pk.feature.album.api.model.AlbumItem
import com.pk.model.ChatRoomEntryPoint
import com.pk.model.UserSkillData
import com.pk.playone.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AccountSecurityNavigator
import unnamed.AnalyticsEventName
import unnamed.AnalyticsTracker
import unnamed.AppLogger
import unnamed.ArgumentDelegate
import unnamed.BlockByAllPlayer
import unnamed.ChargeNavigator
import unnamed.ChatRoomNavigator
import unnamed.Error
import unnamed.CollectEvents as EventEffect
import unnamed.FragmentUtils
import unnamed.OrderNavigator
import unnamed.OrderSkillUiEvent
import unnamed.OrderSkillUiState
import unnamed.PhotoModel
import unnamed.PhotoPreviewNavigator
import unnamed.PlayerProfileNavigator
import unnamed.ShowPayment
import unnamed.SignedInState
import unnamed.SkillOrderScreen
import unnamed.SkillSessionViewModel
import unnamed.OnLifecycleEvent as StartPlaybackEffect
import unnamed.Unauthorized

/**
 * Shows a player's skills and routes the user into ordering, login or charging.
 */
@AndroidEntryPoint
class OrderSkillFragment : Hilt_OrderSkillFragment() {
    private val containerId: Int by ArgumentDelegate()
    private val playerUserId: String by ArgumentDelegate()
    private val cacheUserSkillData: UserSkillData by ArgumentDelegate()

    // The fields the Hilt base sets, named and typed as its providers build them: binding 340 is
    // the charge navigator, 341 the player-profile navigator (OrderSkillLambda's names).
    @Inject
    lateinit var analyticsChannel: AnalyticsTracker

    @Inject
    lateinit var chatNavigator: ChatRoomNavigator

    @Inject
    lateinit var photoPreviewNavigator: PhotoPreviewNavigator

    @Inject
    lateinit var chargeNavigator: ChargeNavigator

    @Inject
    lateinit var loginNavigator: AccountSecurityNavigator

    @Inject
    lateinit var playerProfileNavigator: PlayerProfileNavigator

    /** From the fragment's arguments, through Hilt's factory (ComponentProvider case 183). */
    val viewModel: SkillSessionViewModel by viewModels()

    /**
     * Tracks the ORDER_SKILL event once per call, after the superclass handling.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        analyticsChannel.logEvent(AnalyticsEventName.ORDER_SKILL)
    }

    @Composable
    override fun composeContent() {
        val uiState = viewModel.uiState.collectAsState()
        // Audio stops through stopPlayingAudio when the playback effect signals a stop.
        StartPlaybackEffect(onStop = viewModel::stopPlayingAudio)
        EventEffect(viewModel::uiEvent, onEvent = ::handleEvent)
        EventEffect(viewModel::voicePlayerDelegateUiEvent) { _ ->
            activity?.let { AlertDialog.Builder(it).setMessage(R.string.error).setPositiveButton(android.R.string.ok, null).show() }
        }

        SkillOrderScreen(
            orderSkillList = uiState.value,
            onBackClick = { FragmentUtils.findHost(this)?.popBackStack() },
            onSkillClick = viewModel::playOrStopAudio,
            onPhotoClick = { image -> onPhotoPreview(uiState, image) },
            // The player's avatar opens their profile (OrderSkillLambda case 1).
            onUserClick = { user -> playerProfileNavigator.open(parentFragmentManager, containerId, user.id) },
            onDirectMessage = { openChat() },
            onOrderNow = {
                viewModel.stopPlayingAudio()
                onOrderClick(uiState)
            },
        )
    }

    /**
     * A tapped photo opens the preview of all the page's photos at its place.
     */
    fun onPhotoPreview(state: State<OrderSkillUiState>, image: AlbumItem.Image) {
        AppLogger.debug("onPhotoPreview")
        val photos = state.value.albumPhotos as Iterable<*>
        val list = ArrayList<String>()
        for (obj in photos) {
            list.add((obj as PhotoModel).albumItem.url)
        }
        // Finds the position of the tapped image in the URL list; for photos ["a", "b",
        // "c"] and a tap on "b" the index is 1.
        val listIterator = (list as Iterable<String>).iterator()
        var index = 0
        while (true) {
            if (!listIterator.hasNext()) {
                index = -1
                break
            }
            if (listIterator.next() == image.url) break
            index += 1
        }
        // An image not in the list gives -1 from the search, and it is clamped to 0 so the
        // preview opens on the first photo instead of an invalid position.
        if (index < 0) {
            index = 0
        }
        photoPreviewNavigator.open(parentFragmentManager, containerId, list, index)
    }

    /**
     * Direct message: a guest signs in; else the chat with
     * the player opens, from the skill page.
     */
    fun openChat() {
        if (viewModel.uiState.value.authState !is SignedInState) {
            handleEvent(Unauthorized)
            return
        }
        val host = activity ?: return
        ChatRoomNavigator.openChatRoomWithDefaults(chatNavigator, host, containerId, playerUserId, ChatRoomEntryPoint.ORDER_SKILL, 0)
    }

    /**
     * Order now: tracked; a guest signs in; a boss who
     * asked not to be asked orders at once; else a dialog offers the chat first (Message first),
     * or the order (Just order), and its box saves that it should not ask again.
     */
    fun onOrderClick(uiState: State<OrderSkillUiState>) {
        analyticsChannel.logEvent(AnalyticsEventName.ORDER_SKILL_ORDER_SUBMIT)
        if (uiState.value.authState !is SignedInState) {
            handleEvent(Unauthorized)
            return
        }
        if (viewModel.isOrderConfirmIgnored()) {
            navigateBySkillState(this, uiState)
            return
        }
        val activity = activity ?: return
        val ignore = CheckBox(activity).apply {
            setText(R.string.order_confirm_ignore)
            setOnCheckedChangeListener { _, checked -> viewModel.saveIgnoreOrderConfirm(checked) }
        }
        AlertDialog.Builder(activity)
            .setTitle(R.string.chat_before_order)
            .setMessage(R.string.chat_before_order_detail)
            .setView(ignore)
            .setPositiveButton(R.string.direct_message_for_order) { _, _ -> openChat() }
            .setNegativeButton(R.string.just_order) { _, _ -> navigateBySkillState(this, uiState) }
            .show()
    }

    private fun handleEvent(event: OrderSkillUiEvent) {
        when (event) {
            // Unauthorized opens login directly, with no dialog.
            Unauthorized -> loginNavigator.openLogin(requireContext())
            // ConfirmDialogs is not in the build: its dialogs are plain AlertDialogs here.
            is ShowPayment -> activity?.let {
                AlertDialog.Builder(it).setMessage(event.msg).setPositiveButton(android.R.string.ok, null).show()
            }

            BlockByAllPlayer -> activity?.let {
                AlertDialog.Builder(it).setMessage(R.string.notice).setPositiveButton(android.R.string.ok, null).show()
            }

            is Error -> activity?.let {
                // The dialog's confirm action navigates back, so an error closes this screen once
                // acknowledged.
                AlertDialog.Builder(it)
                    .setTitle(R.string.notice)
                    .setMessage(event.msg)
                    .setPositiveButton(android.R.string.ok) { _, _ -> FragmentUtils.findHost(this)?.popBackStack() }
                    .show()
            }
        }
    }

    companion object {
        /**
         * Opens the order screen for the page's skill, with the free trial when the page offers it;
         * a null skillData does nothing. The left-out trial branches (the skill launcher
         * before ordering for a user with no cached profile, the cached same-skill data) read
         * members UserSkillData has not, so every skill opens the order screen (the launcher,
         * FreeTrialViewModelDependency, is not taken); OrderFragment.navigate has no file:
         * OrderNavigator.openOrderDefault opens it, as the player profile does.
         */
        fun navigateBySkillState(
            fragment: OrderSkillFragment,
            pk: State<OrderSkillUiState>
        ) {
            pk.value.skillData?.let { skillData ->
                OrderNavigator.openOrderDefault(
                    OrderNavigator(), fragment.parentFragmentManager, fragment.containerId, skillData, fragment.playerUserId,
                    pk.value.showFreeTrial, 0, 1, false, null, 0x3E0,
                )
            }
        }
    }
}
