// The rest of LiveRoomActivity (LiveRoomActivity.kt), left out of the build: the members, injected
// helpers, interfaces and `when` branches whose classes have no file (the landscape screen's gifts,
// emoji, rank and share, the gift panel's listener, the recharge click, subscription and guardian
// fragments, the photo picker and camera, the more panel's popup, the top-fragment observer).
// Listed in left-out.txt.
package com.pk.playone.ui.streaming_room.live_room
import androidx.fragment.app.FragmentManager
import camera.PictureTaker
import com.pk.playone.ui.login.LoginActivity
import com.pk.playone.ui.streaming_room.voice_room.VoiceRoomActivity
import com.pk.playone.ui.web.WebActivity
import com.pk.view.image_picker.ImageResult
import contribution.ContributionRankFragment
import design.RawAnimationState
import design.rememberRawAnimation
import dialogs.showImageTooLarge
import ext.addFragment
import ext.dpToPx
import ext.safeShow
import floating.FloatingManager
import guardian.GuardianDialog
import kotlinx.coroutines.flow.filterNotNull
import observer.TopFragmentChangeObserver
import overlay.isOverlayAllowed
import photopicker.GooglePhotoPicker
import popup.ComposePopup
import preview.ImagePreviewFragment
import recharge.RechargeFragment
import statusbar.StatusBarChanger
import subscribe.SubscribeDialog
import subscription.SubscriptionUserBottomSheetFragment
import useraction.UserActionHandler
import useraction.UserActionListener
class LiveRoomActivity : Hilt_LiveRoomActivity(), TitleBarListener,
    GiftPanelFragment.Listener, UserActionListener {
    @Inject
    lateinit var statusBarChanger: StatusBarChanger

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

    private var allowOverlay: Boolean = true

    private val fragmentCallback: FragmentCallback = FragmentCallback()

        val subscribedAnimation = rememberRawAnimation(R.raw.subscribed, 1)
            handleUiEvent(event, scope, subscribedAnimation, uiState, chatListState, playerBottom, panelOffset)
        subscribedAnimation: RawAnimationState,
            is LiveRoomUiEvent.SpecialEffectEnabled -> {
                toast(R.string.special_effect_enabled, this)
            }
            is LiveRoomUiEvent.SpecialEffectDisabled -> {
                toast(R.string.special_effect_disabled, this)
            }
            LiveRoomUiEvent.ReportSuccess -> {
                toast(R.string.report_success, this)
            }
            LiveRoomUiEvent.ImageTooLarge -> {
                showImageTooLarge(R.string.image_size_should_below_5mb)
            }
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
            is SendGift -> viewModelInstance.sendGift(action.gift)
            is SendEmoji -> viewModelInstance.sendEmoji(action.emoji)
            Login -> LoginActivity.start(this)
            is OpenContributionRank -> {
                ContributionRankFragment.show(supportFragmentManager, R.id.overlayFragmentContainer, null)
            }
            Share -> viewModelInstance.share()

                floatingManager.hide()
            is OpenRank -> {
                Timber.d("GoRank url: ${state.rankUrl}")
                WebActivity.start(this, state.rankUrl)
            }
            Login -> LoginActivity.start(this)
            is OpenContributionRank -> {
                ContributionRankFragment.show(supportFragmentManager, R.id.overlayFragmentContainer, null)
            }
            Share -> viewModelInstance.share()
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

        lifecycle.addObserver(statusBarChanger)
        // The false flag means only fragments of this activity's own manager are reported, not
        // their children.
        supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallback, false)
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

    companion object {
        /**
         * Computed once, when the companion is first loaded.
         */
        private val OVERLAY_OFFSET = dpToPx(27)
    }
