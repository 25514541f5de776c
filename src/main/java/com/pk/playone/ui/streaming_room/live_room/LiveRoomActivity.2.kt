// The rest of LiveRoomActivity (LiveRoomActivity.kt), not built yet: the members, injected helpers,
// interfaces and `when` branches whose classes have no file (the landscape screen's gifts, emoji,
// rank and share, the gift panel's listener, the recharge click, subscription and guardian
// fragments, the photo picker and camera, the more panel's popup, the top-fragment observer). Each
// group below is marked with the line of LiveRoomActivity.kt's first commit it comes from.
// Out of the build (left-out.txt).
package com.pk.playone.ui.streaming_room.live_room
// from line 35
import androidx.fragment.app.FragmentManager
// from line 42
import camera.PictureTaker
// from line 53
import com.pk.playone.ui.login.LoginActivity
// from line 56
import com.pk.playone.ui.streaming_room.voice_room.VoiceRoomActivity
import com.pk.playone.ui.web.WebActivity
import com.pk.view.image_picker.ImageResult
import contribution.ContributionRankFragment
// from line 63
import design.RawAnimationState
import design.rememberRawAnimation
// from line 66
import dialogs.showImageTooLarge
// from line 70
import ext.addFragment
import ext.dpToPx
// from line 79
import ext.safeShow
// from line 82
import floating.FloatingManager
// from line 85
import guardian.GuardianDialog
// from line 91
import kotlinx.coroutines.flow.filterNotNull
// from line 97
import observer.TopFragmentChangeObserver
import overlay.isOverlayAllowed
import photopicker.GooglePhotoPicker
// from line 107
import popup.ComposePopup
import preview.ImagePreviewFragment
import recharge.RechargeFragment
// from line 113
import statusbar.StatusBarChanger
// from line 115
import subscribe.SubscribeDialog
import subscription.SubscriptionUserBottomSheetFragment
// from line 119
import useraction.UserActionHandler
import useraction.UserActionListener
// from line 125
class LiveRoomActivity : Hilt_LiveRoomActivity(), TitleBarListener,
    GiftPanelFragment.Listener, UserActionListener {
// from line 131
    @Inject
    lateinit var statusBarChanger: StatusBarChanger

// from line 137
    @Inject
    lateinit var topFragmentChangeObserver: TopFragmentChangeObserver

    @Inject
    lateinit var googlePhotoPicker: GooglePhotoPicker

    @Inject
    lateinit var pictureTaker: PictureTaker

    @Inject
    lateinit var floatingManager: FloatingManager

    @Inject
    lateinit var userActionHandler: UserActionHandler

// from line 167
    private var allowOverlay: Boolean = true

    private val fragmentCallback: FragmentCallback = FragmentCallback()

// from line 210
        val subscribedAnimation = rememberRawAnimation(R.raw.subscribed, 1)
// from line 212
            handleUiEvent(event, scope, subscribedAnimation, uiState, chatListState, playerBottom, panelOffset)
// from line 298
        subscribedAnimation: RawAnimationState,
// from line 309
            is LiveRoomUiEvent.SpecialEffectEnabled -> {
                toast(R.string.special_effect_enabled, this)
            }
            is LiveRoomUiEvent.SpecialEffectDisabled -> {
                toast(R.string.special_effect_disabled, this)
            }
// from line 374
            LiveRoomUiEvent.ReportSuccess -> {
                toast(R.string.report_success, this)
            }
            LiveRoomUiEvent.ImageTooLarge -> {
                showImageTooLarge(R.string.image_size_should_below_5mb)
            }
// from line 388
            LiveRoomUiEvent.KickedOut -> {
                val title = getString(R.string.notice)
                val content = getString(R.string.self_kicked_out_hint)
                showAlertDialog(
                    title = title,
                    content = content,
                    cancelText = null,
                    onConfirm = { stopServiceAndCloseRoom() }
                )
            }
            is LiveRoomUiEvent.ConfirmClose -> {
                val content = getString(R.string.close_live_room_warning)
                showAlertDialog(
                    title = "",
                    content = content,
                    cancelable = true,
                    onConfirm = { viewModelInstance.closeRoom(event.roomId) }
                )
            }
            is LiveRoomUiEvent.SwitchToVoiceRoom -> {
                // The voice room is started first, then this room's service is closed and this
                // screen finishes.
                VoiceRoomActivity.start(this, event.roomId)
                stopServiceAndCloseRoom()
            }
            LiveRoomUiEvent.RequireLogin -> {
                LoginActivity.start(this)
            }
            LiveRoomUiEvent.ShowMorePanel -> {
                val popup = ComposePopup(this)
                popup.applyDefaultStyle()
                // With no offset, for example while an overlay fragment is open, the popup keeps
                // its default position.
                adjustForStatusBar(topFragment, playerBottom.value)?.let {
                    popup.setTopOffset(it)
                }
                popup.setContent {
                    // Reads panelOffset at composition time, so the panel follows later changes in
                    // the player's position.
                    LiveRoomMorePanel(uiState.value, panelOffset.value, OVERLAY_OFFSET)
                }
                popup.show(this)
            }
            is LiveRoomUiEvent.ShowGiftEffect -> {
                lifecycleScope.launch {
                    viewModelInstance.showGiftEffect(event.effect)
                }
            }
            LiveRoomUiEvent.PlaySubscribedAnimation -> subscribedAnimation.play()
// from line 462
            is SendGift -> viewModelInstance.sendGift(action.gift)
            is SendEmoji -> viewModelInstance.sendEmoji(action.emoji)
            Login -> LoginActivity.start(this)
            is OpenContributionRank -> {
                ContributionRankFragment.show(supportFragmentManager, R.id.overlayFragmentContainer, null)
            }
// from line 479
            Share -> viewModelInstance.share()

// from line 493
                floatingManager.hide()
// from line 522
            is OpenRank -> {
                Timber.d("GoRank url: ${state.rankUrl}")
                WebActivity.start(this, state.rankUrl)
            }
            Login -> LoginActivity.start(this)
            is OpenContributionRank -> {
                ContributionRankFragment.show(supportFragmentManager, R.id.overlayFragmentContainer, null)
            }
            Share -> viewModelInstance.share()
// from line 534
            is SendEmoji -> viewModelInstance.sendEmoji(action.emoji)
            is SendGift -> viewModelInstance.sendGift(action.gift)
            is MentionUser -> viewModelInstance.mentionUser(action.userName)
            TakePhoto -> lifecycleScope.launch { pictureTaker.take(this@LiveRoomActivity) }
            PickPhoto -> lifecycleScope.launch { googlePhotoPicker.pick(this@LiveRoomActivity) }
            is DeleteMessage -> viewModelInstance.deleteMessage(action.messageId)
            is LoadMoreMessages -> viewModelInstance.loadMoreMessages()
            is PreviewImage -> {
                if (action.url.isNotEmpty()) {
                    ImagePreviewFragment.show(supportFragmentManager, R.id.overlayFragmentContainer, action.url)
                }
            }
            is OpenGuardian -> {
                if (action.playerId.isNotEmpty()) {
                    GuardianDialog.newInstance(action.playerId).safeShow(supportFragmentManager, "GuardianDialog")
                }
            }
// from line 570
            Subscribe -> {
                // The owner sees the list of subscribers, while viewers get the subscribe dialog.
                if (state.isOwner) {
                    SubscriptionUserBottomSheetFragment.show(supportFragmentManager)
                } else {
                    SubscribeDialog.show(
                        supportFragmentManager,
                        state.playerId,
                        state.roomId,
                        true,
                        { viewModelInstance.refreshSubscription(state.playerId) },
                        onSubscribed = {
                            scope.launch { viewModelInstance.onSubscribed(state.playerId) }
                        }
                    )
                }
            }
// from line 610
    private fun handleImageResult(result: ImageResult) {
        Timber.d("handleImageResult $result")
        // A picked uri goes through a preview before sending. A captured file is uploaded
        // directly, and any other result is ignored.
        if (result is ImageResult.FromUri) {
            ImagePreviewFragment.showForSend(
                supportFragmentManager,
                R.id.overlayFragmentContainer,
                result.uri.toString()
            ) {
                viewModelInstance.sendImage(result.uri)
            }
        } else if (result is ImageResult.FromFile) {
            viewModelInstance.uploadImage(result.file)
        } else {
            Timber.d("do nothing for state $result")
        }
    }

// from line 647
        lifecycle.addObserver(statusBarChanger)
// from line 649
        // The false flag means only fragments of this activity's own manager are reported, not
        // their children.
        supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallback, false)
// from line 653
        googlePhotoPicker.register(this)
        pictureTaker.register(this, lifecycle) {
            viewModelInstance.onImageResult(it)
        }
        lifecycleScope.launch {
            // Collection runs from CREATED rather than STARTED. A result that arrives while the
            // camera or picker covers the screen is still handled once this activity is back.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModelInstance.imageResult.filterNotNull().collect(::handleImageResult)
            }
        }
// from line 678
    override fun onDestroy() {
        // Unregistered before super.onDestroy so that fragment teardown during destroy does not
        // call updateTopFragment.
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentCallback)
        super.onDestroy()
    }

    override fun onRechargeClick(source: Int) {
        RechargeFragment.show(supportFragmentManager, R.id.overlayFragmentContainer, source)
    }

    override fun onUserClick(userId: Long) {
        viewModelInstance.selectUser(userId)
    }

// from line 770
    inner class FragmentCallback : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
            updateTopFragment()
        }

        override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
            updateTopFragment()
        }
    }

    private fun updateTopFragment() {
        // Only the fragment in the overlay container counts. When it is null, panel offsets are
        // computed and overlays are allowed according to isOverlayAllowed(null).
        val fragment = supportFragmentManager.findFragmentById(R.id.overlayFragmentContainer)
        topFragment = fragment
        allowOverlay = isOverlayAllowed(fragment)
        Timber.i("top fragment $fragment, allowOverlay $allowOverlay")
        viewModelInstance.setAllowOverlay(allowOverlay)
        // Observers get the fragment's class name, or null when the container is empty.
        topFragmentChangeObserver.onTopFragmentChanged(fragment?.javaClass?.canonicalName)
    }

// from line 804
    companion object {
        /**
         * Computed once, when the companion is first loaded.
         */
        private val OVERLAY_OFFSET = dpToPx(27)
    }
