/*
 * Runs the voice room screen. It inflates the room layout, binds owner and guest seat views
 * through VoiceRoomSeatLayout, and forwards most taps to VoiceRoomViewModel. Results come back
 * three ways: uiState is drawn by renderState, narrow select projections drive single views, and
 * one-off events go through handleUiEvent, which opens dialogs, sheets and overlay fragments or
 * stops the voice service. The chat bar keeps its own local state (inputPanelOpen, overlay
 * visibility, sticker panel), and several helpers change it in step. onCreate wires all of this
 * once, and onDestroy releases the seat views, the seat animator, the pending prompt job and the
 * back stack listener.
 */
package com.pk.playone.ui.streaming_room.voice_room

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.InputFilter
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.unit.IntOffset
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import actionmenu.VoiceRoomActionMenuFragment
import actionmenu.VoiceRoomMenuAction
import analytics.AnalyticsChannel
import announcement.AnnouncementBanner
import avatar.AvatarClickListener
import bottommenu.BottomSheetMenuDialogFragment
import bottommenu.MenuOption
import bulletscreen.BulletMessageRenderer
import bulletscreen.BulletScreenController
import camera.PictureTaker
import chatlist.ChatListFragment
import chatroom.ChatRoomFragment
import com.pk.data.network.socket.response.VoiceRoomLotteryResultData
import com.pk.data.serialize.VoiceRoomMode
import com.pk.playone.R
import com.pk.playone.databinding.ActivityVoiceRoomBinding
import com.pk.playone.databinding.LayoutChatActionsBinding
import com.pk.playone.ui.feed_tab.feed_details.FeedDetailsFragment
import com.pk.playone.ui.main.MainActivity
import com.pk.playone.ui.prize.gacha_entry.tabs.gacha_battle.GachaBattleStartDestination
import com.pk.playone.ui.quick_order.model.DispatchOrderPublishUiModel
import com.pk.playone.ui.streaming_room.voice_room.seat.view.normal_seat.SeatView
import com.pk.playone.ui.web.WebActivity
import common.AppCoroutineDispatcher
import common.JobHolder
import common.SeatAnimator
import conversation.ConversationFragment
import dagger.hilt.android.AndroidEntryPoint
import dialog.showAlertDialog
import dialog.showMessage
import dialog.showMessageRes
import dialog.showMicPermissionDialog
import dispatchconfirm.ConfirmDispatchOrderDialogFragment
import dispatchorder.PublishDispatchOrderBottomSheetFragment
import ext.collectIn
import ext.defaultErrorHandler
import ext.dismissByTag
import ext.dpToPx
import ext.fadeVisible
import ext.firstVisiblePositionFlow
import ext.hideKeyboard
import ext.launchSafely
import ext.registerReceiverAsFlow
import ext.rotateTo
import ext.setOnSingleClickListener
import ext.setStatusBarColor
import ext.showKeyboard
import ext.showLongToast
import ext.showSafely
import ext.showToast
import ext.statusBarInsetTop
import ext.unsafeLazy
import floating.FloatingManager
import gacha.GachaEntryType
import gacha.GachaPanelFragment
import gift.GiftEffect
import hourlyranking.HourlyRankingBottomSheetFragment
import imagepick.ImagePickResult
import imagepreview.ImagePreviewFragment
import invitation.VoiceRoomInvitationDialog
import java.util.concurrent.atomic.AtomicLong
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.AppLogger
import lotterypicker.LotteryNumberPickerBottomSheetFragment
import lotteryresult.LotteryResultDialogFragment
import lotterysheet.LotteryResultSheetFragment
import membermanagement.VoiceRoomMemberManagementDialog
import membermanager.VoiceRoomMemberManagerDialog
import observer.TopFragmentChangeObserver
import photopicker.GooglePhotoPicker
import popup.ComposePopupWindow
import popup.LocalComposePopupWindow
import privilege.RoomPrivilege
import prize.PrizeFragment
import profile.UserCardFragment
import quickorder.QuickOrderFragment
import roomsetting.VoiceRoomSettingFragment
import roomsetting.VoiceRoomSettingMode
import seat.GiftReceiverView
import softinput.SoftInputModeObserver
import statusbar.StatusBarChanger
import statusbar.StatusBarHost
import sticker.StickerPanelFragment
import userprofile.UserProfileFragment
import voice.VoiceSession

/**
 * Implements the listener interfaces of the sheets and dialogs it opens. Their callbacks land here
 * and are either forwarded to the view model or used to open the next dialog.
 */
@AndroidEntryPoint
class VoiceRoomActivity :
    Hilt_VoiceRoomActivity(),
    StatusBarHost,
    VoiceRoomActionMenuFragment.Listener,
    PublishDispatchOrderBottomSheetFragment.Listener,
    ConfirmDispatchOrderDialogFragment.Listener,
    StickerPanelFragment.Listener,
    HourlyRankingBottomSheetFragment.Listener,
    LotteryNumberPickerBottomSheetFragment.Listener,
    LotteryResultDialogFragment.Listener,
    LotteryResultSheetFragment.Listener,
    GachaPanelFragment.Listener,
    AvatarClickListener {

  /**
   * Passed to the viewModels delegate below, so viewModel must not be read before injection has
   * run.
   */
  @Inject
  lateinit var viewModelFactory: VoiceRoomViewModel.Factory

  @Inject
  lateinit var voiceSession: VoiceSession

  /**
   * Started by the StartVoiceService event. It is stopped before the screen ends on room errors,
   * room closure, being kicked, blocking, a wrong password, network errors and the Close
   * notification.
   */
  @Inject
  lateinit var voiceServiceBinder: VoiceServiceBinder

  @Inject
  lateinit var statusBarChanger: StatusBarChanger

  @Inject
  lateinit var googlePhotoPicker: GooglePhotoPicker

  @Inject
  lateinit var pictureTaker: PictureTaker

  @Inject
  lateinit var topFragmentChangeObserver: TopFragmentChangeObserver

  @Inject
  lateinit var floatingManager: FloatingManager

  @Inject
  lateinit var voiceRoomNotifier: VoiceRoomNotifier

  @Inject
  lateinit var analyticsChannel: AnalyticsChannel

  @Inject
  lateinit var appCoroutineDispatcher: AppCoroutineDispatcher

  /**
   * Inflated on first access without synchronization, so it belongs to the main thread.
   * setContentView in onCreate is its first use.
   */
  private val binding: ActivityVoiceRoomBinding by lazy(LazyThreadSafetyMode.NONE) {
    ActivityVoiceRoomBinding.inflate(layoutInflater)
  }

  /**
   * The included chat actions layout. All the chat bar helpers below work on this binding.
   */
  private val chatActionsBinding: LayoutChatActionsBinding by unsafeLazy {
    binding.chatActions
  }

  private val viewModel: VoiceRoomViewModel by viewModels { viewModelFactory }

  /**
   * Holds the seat views of every room mode. ownerSeat(mode) and seats(mode) pick the views for
   * the current mode, so lookups always pass viewModel.currentState.mode.
   */
  private val seatPanel: VoiceRoomSeatLayout by unsafeLazy { VoiceRoomSeatLayout(binding) }

  /**
   * Whether the fragment on top of the overlay container lets room overlays show.
   * updateTopFragment recomputes it, and the bullet screen visibility collector reads it when that
   * flag emits.
   */
  private var allowOverlay = true
  /**
   * Time of the last ACTION_DOWN on the message list. onRootTouch compares it on ACTION_UP to tell
   * a tap from a scroll.
   */
  private var touchDownTime: Long = 0
  /**
   * True while the extra actions panel under the chat bar is open. toggleMorePanel flips it, and
   * the paths that hide the chat bar, focus the input or show inline stickers clear it.
   */
  private var inputPanelOpen = false
  private val seatAnimator: SeatAnimator by lazy { SeatAnimator(this) }
  /**
   * Added in onCreate and removed in onDestroy, so that every back stack change recomputes
   * allowOverlay.
   */
  private val fragmentListener = FragmentManager.OnBackStackChangedListener { updateTopFragment() }
  /**
   * Holds the job that waits for new messages to be read, so that hideNewMessagePrompt and
   * onDestroy can cancel it.
   */
  private val pendingJobs: JobHolder = JobHolder()
  /**
   * Assigned in onCreate while the message list is set up. The messages collector calls it, so it
   * must be assigned before that collector handles its first list.
   */
  private lateinit var messageAdapter: VoiceRoomMessageAdapter
  /**
   * Created in onCreate, registered as a lifecycle observer, and fed by the bullet polling loop
   * and the enabled flag from the state.
   */
  private lateinit var bulletScreenController: BulletScreenController
  /**
   * Last latestMessageId seen. The value 0 means none has been seen yet, so the first emission
   * never shows the new message prompt.
   */
  private val messageCounter = AtomicLong(0L)

  /**
   * Lets the more panel code refer to the iconMore view by its role.
   */
  private val LayoutChatActionsBinding.morePanelButton
    get() = iconMore

  companion object {
    /**
     * Starts this activity with the room id and entry options as intent extras. onCreate hands
     * that intent to viewModel.initRoom. inviteId may be null, and userId defaults to an empty
     * string.
     */
    fun launch(
        activity: AppCompatActivity,
        roomId: String,
        userId: String = "",
        inviteId: String? = null,
        fromNotification: Boolean = false,
        forceTakeFirstSeatIfOpen: Boolean = false,
        shouldOpenGachaBattlePanel: Boolean = false,
    ) {
      AppLogger.debug(
          "launch roomId: $roomId, userId: $userId, inviteId: $inviteId, fromNotification: $fromNotification, forceTakeFirstSeatIfOpen: $forceTakeFirstSeatIfOpen" +
            "shouldOpenGachaBattlePanel: $shouldOpenGachaBattlePanel",
      )
      activity.lifecycleScope.launchSafely {
        activity.startActivity(
            Intent(activity, VoiceRoomActivity::class.java)
                .putExtra("roomId", roomId)
                .putExtra("userId", userId)
                .putExtra("inviteId", inviteId)
                .putExtra("fromNotification", fromNotification)
                .putExtra("forceTakeFirstSeatIfOpen", forceTakeFirstSeatIfOpen)
                .putExtra("shouldOpenGachaBattlePanel", shouldOpenGachaBattlePanel),
        )
      }
    }
  }

  /**
   * Maps the UI state onto views on each emission: owner seat, loading fade, follow and setting
   * buttons, the seat layout for the mode, the mic, speaker and sofa buttons, and the chat input
   * limits. Each visibility and background is set in both branches, so a later state fully
   * overwrites an earlier one.
   */
  private fun renderState(state: VoiceRoomUiState) {
    seatPanel.ownerSeat(state.mode).bind(state.owner)
    binding.progressLayout.progressContainer.fadeVisible(state.isLoading, 400L)
    // The follow button shows only to a visitor who does not follow the owner yet.
    binding.followOwnerBtn.isVisible = !state.owner.isFollowed && !state.isMyRoom
    binding.ownerSetting.isVisible =
      state.privilege == RoomPrivilege.OWNER || state.privilege == RoomPrivilege.MANAGER
    // Each of the three seat layouts shows only for its own mode. The multi mode extra view
    // follows the multi mode layout.
    seatPanel.multiModeBinding.root.isVisible = state.mode == VoiceRoomMode.MultiMode
    seatPanel.multiModeExtraView.isVisible = state.mode == VoiceRoomMode.MultiMode
    seatPanel.quadrupleModeBinding.root.isVisible = state.mode == VoiceRoomMode.QuadrupleMode
    seatPanel.singleModeView.isVisible = state.mode == VoiceRoomMode.SingleMode
    // The sofa is hidden in the user's own room and in single mode.
    binding.sofaView.isVisible = !state.isMyRoom && state.mode != VoiceRoomMode.SingleMode
    binding.micView.isVisible = state.isOnSeat
    binding.stickerView.isVisible = state.isOnSeat
    // The speaker button takes the mic button's place when the user is not on a seat. It reads
    // micView's visibility set just above, so it must stay after that line.
    binding.speakerView.isVisible = !binding.micView.isVisible
    if (state.audioState.isSpeakerMuted) {
      binding.speakerView.setBackgroundResource(R.drawable.bg_circle_red_light)
      binding.speakerIcon.setImageResource(2131231732)
    } else {
      binding.speakerView.setBackgroundResource(R.drawable.bg_circle_blue_dark_op60)
      binding.speakerIcon.setImageResource(2131231731)
    }
    if (state.audioState.isMicOn) {
      binding.micView.setBackgroundResource(R.drawable.bg_circle_blue_dark_op60)
      binding.micIcon.setImageResource(2131231727)
    } else {
      binding.micView.setBackgroundResource(R.drawable.bg_circle_red_light)
      binding.micIcon.setImageResource(2131231735)
    }
    if (state.isSofaHighlighted) {
      binding.sofaView.setBackgroundResource(R.drawable.bg_circle_green_blue)
    } else {
      binding.sofaView.setBackgroundResource(R.drawable.bg_circle_blue_dark_op60)
    }
    // The input length limit per mode is 150 characters for plain text and 20 for bullet messages
    // and noble announcements.
    val maxLength = when (state.chatInputMode) {
      ChatInputMode.PLAIN_TEXT -> 150
      ChatInputMode.BULLET_MESSAGE -> 20
      ChatInputMode.NOBLE_ANNOUNCEMENT -> 20
    }
    val hintRes = when (state.chatInputMode) {
      ChatInputMode.PLAIN_TEXT -> R.string.chat_room_hint
      ChatInputMode.BULLET_MESSAGE -> R.string.bullet_message_activated
      ChatInputMode.NOBLE_ANNOUNCEMENT -> R.string.noble_announcement_activated
    }
    // A LengthFilter only checks new input, so a draft already longer than the new limit is cut
    // here. For example, a 30 character draft keeps its first 20 characters when bullet mode turns
    // on. The text comes from currentState, not from the state argument.
    val inputText = viewModel.currentState.inputText
    chatActionsBinding.inputChat.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
    chatActionsBinding.inputChat.hint = getString(hintRes)
    if (inputText.length > maxLength) {
      chatActionsBinding.inputChat.setText(inputText.take(maxLength))
    }
    // isLocked is nullable. Only true disables the noble announcement button and tints its icon
    // and text; null or false re-enables it and clears the tint.
    if (state.isLocked == true) {
      val color = ContextCompat.getColor(this, R.color.very_light_pink)
      chatActionsBinding.nobleAnnouncementBtn.isEnabled = false
      chatActionsBinding.nobleAnnouncementIcon.setColorFilter(color)
      chatActionsBinding.nobleAnnouncementText.setTextColor(color)
    } else {
      chatActionsBinding.nobleAnnouncementBtn.isEnabled = true
      chatActionsBinding.nobleAnnouncementIcon.colorFilter = null
      chatActionsBinding.nobleAnnouncementText.setTextColor(
          ContextCompat.getColor(this, R.color.blue_dark),
      )
    }
  }

  /**
   * Starts the popup animation only when the prompt is hidden, so repeated new messages don't
   * restart it. A job then waits until the view model reports the new messages as read and hides
   * the prompt. The job is stored in pendingJobs so it can be cancelled.
   */
  private fun showNewMessagePrompt() {
    if (!binding.newMessagePromptBtn.isVisible) {
      binding.newMessagePromptBtn.isVisible = true
      binding.newMessagePromptBtn.startAnimation(AnimationUtils.loadAnimation(this, R.anim.popup_in))
    }
    val job = lifecycleScope.d {
      viewModel.awaitNewMessagesRead()
      hideNewMessagePrompt()
    }
    pendingJobs.set(job)
  }

  // Keeps the message list held in the view model while the block runs.
  private suspend fun <T> withMessagesLocked(
      messages: ArrayList<*>,
      block: suspend () -> T,
  ): T {
    viewModel.holdMessages(messages)
    // The finally block releases the list even when the block throws or its coroutine is
    // cancelled, so each hold is paired with a release.
    try {
      return block()
    } finally {
      viewModel.releaseMessages(messages)
    }
  }

  /**
   * The single switch for one-off view model events. Fatal room events stop the voice service and
   * then show a non-cancelable dialog whose confirm leaves the room or opens the profile. Events
   * not matched are only logged.
   */
  private fun handleUiEvent(event: AnnouncementEventSource) {
    AppLogger.info("handleEvent $event")
    // CloseScreen and LeaveRoomCompleted finish the activity right away and return before the
    // when.
    if (event == AnnouncementEventSource.CloseScreen ||
      event == AnnouncementEventSource.LeaveRoomCompleted
    ) {
      finish()
      return
    }
    when (event) {
      is AnnouncementEventSource.ShowOptionsMenu -> {
        // The option chosen in the sheet goes back to the view model through onMenuOptionSelected.
        BottomSheetMenuDialogFragment.newInstance(event.options).apply {
          setOnOptionClickListener { onMenuOptionSelected(it) }
        }.showSafely(
            supportFragmentManager,
            "BottomSheetMenuDialogFragment",
        )
      }

      is AnnouncementEventSource.ConfirmLeaveSeat -> {
        showAlertDialog(
            getString(R.string.notice),
            getString(R.string.confirm_leave_seat),
            showCancel = true,
            onConfirmClick = { onLeaveSeatConfirmed(event) },
        )
      }

      is AnnouncementEventSource.ShowUserCard -> {
        UserCardFragment.show(
            supportFragmentManager,
            R.id.overlayFragmentContainer,
            event.userId,
        )
      }

      AnnouncementEventSource.ChatBlocked -> {
        showAlertDialog(
            getString(R.string.chat_no_service),
            getString(R.string.blocked),
        )
      }

      AnnouncementEventSource.EmptyMessage -> {
        showMessage(
            getString(R.string.message_can_not_be_empty),
            null,
        )
      }

      AnnouncementEventSource.HideInput -> {
        hideChatPanel()
      }

      AnnouncementEventSource.MessageSent -> {
        // After a send, the input is cleared and the list jumps to position 0, which is the newest
        // row in the reversed list.
        chatActionsBinding.inputChat.text?.clear()
        binding.rvMessage.scrollToPosition(0)
      }

      AnnouncementEventSource.OpenMemberManager -> {
        VoiceRoomMemberManagerDialog.show(
            supportFragmentManager,
            viewModel.currentState.roomId,
        )
      }

      is AnnouncementEventSource.ShowError -> {
        // An empty server message falls back to the generic network error text.
        val message = event.message.ifEmpty { getString(R.string.network_error_content) }

        showAlertDialog(
            getString(R.string.notice),
            message,
            onConfirmClick = {
              onBackPressed()
            },
            cancelable = false,
        )
      }

      is AnnouncementEventSource.RoomNotExists -> {
        // The voice service is stopped before the dialog, so the audio ends while the user reads
        // it.
        voiceServiceBinder.stop()
        val error = event.message.ifEmpty { getString(R.string.voice_room_not_exists_warning) }

        showAlertDialog(
            "",
            error,
            onConfirmClick = {
              onBackPressed()
            },
            cancelable = false,
        )
      }

      AnnouncementEventSource.RoomClosed -> {
        voiceServiceBinder.stop()
        showAlertDialog(
            "",
            getString(R.string.voice_room_closed),
            onConfirmClick = {
              onBackPressed()
            },
            cancelable = false,
        )
      }

      is AnnouncementEventSource.NavigateToLogin -> {
        AppLogger.debug("NavigateToLogin reason: ${event.reason}")
        voiceServiceBinder.stop()
        finish()
      }

      is AnnouncementEventSource.StartVoiceService -> {
        voiceServiceBinder.start(event.config)
      }

      AnnouncementEventSource.ShowPermissionDialog -> {
        showMicPermissionDialog()
      }

      is AnnouncementEventSource.SeatsSpeaking -> {
        for (index in event.seatIndexes) {
          // Indexes are looked up in the current mode's seat list. An index out of range yields
          // null and is skipped.
          val seatView = seatPanel.seats(viewModel.currentState.mode).getOrNull(index.toInt())
          seatView?.playSpeaking()
        }
      }

      is AnnouncementEventSource.OwnerSpeaking -> {
        seatPanel.ownerSeat(viewModel.currentState.mode).playSpeaking()
      }

      AnnouncementEventSource.UnmuteBlocked -> {
        showMessageRes(R.string.unmute_on_mic_blocked_error)
      }

      AnnouncementEventSource.NotOnSeat -> {
        showMessageRes(
            R.string.not_on_seat_error,
        )
      }

      AnnouncementEventSource.KickedOut -> {
        voiceServiceBinder.stop()
        showAlertDialog(
            getString(R.string.notice),
            getString(R.string.self_kicked_out_hint),
            onConfirmClick = {
              navigateToProfile()
            },
            cancelable = false,
        )
      }

      // A user on a seat gets the sticker panel fragment. Any other user gets the inline sticker
      // container in the chat bar: the keyboard icon replaces the sticker icon, the more panel
      // closes and the keyboard hides.
      AnnouncementEventSource.ToggleStickerPanel -> {
        if (viewModel.currentState.isOnSeat) {
          hideChatPanel()
          StickerPanelFragment.show(supportFragmentManager)
        } else {
          chatActionsBinding.iconKeyboard.visibility = View.VISIBLE
          chatActionsBinding.iconSticker.visibility = View.GONE
          chatActionsBinding.stickerContainer.visibility = View.VISIBLE
          inputPanelOpen = false
          chatActionsBinding.chatBottomActionContainer.visibility = View.GONE
          chatActionsBinding.morePanelButton.rotateTo(0f)
          hideKeyboard(binding.root)
        }
      }

      AnnouncementEventSource.ForceLeaveSeat -> showToast(
          R.string.force_leave_seat_hint,
          this,
      )

      AnnouncementEventSource.AlreadyTakenSeat -> showToast(
          R.string.you_had_taken_seat_hint,
          this,
      )

      AnnouncementEventSource.ReportSuccess -> showToast(
          R.string.report_success,
          this,
      )

      AnnouncementEventSource.BecomeManager -> showToast(
          R.string.become_manager_hint,
          this,
      )

      is AnnouncementEventSource.ShowSeatEmoji -> {
        val seatView = seatPanel.seats(viewModel.currentState.mode).getOrNull(event.seatIndex)
        seatView?.showEmoji(event.emoji)
      }

      is AnnouncementEventSource.ShowOwnerEmoji -> {
        seatPanel.ownerSeat(viewModel.currentState.mode).showEmoji(event.emoji)
      }

      AnnouncementEventSource.DismissFloatingWindow -> floatingManager.dismiss()

      AnnouncementEventSource.ShowAnnouncementPopup -> {
        // A full width popup, 122 dp tall, that reads the announcement from uiState. The
        // LaunchedEffect is keyed on the announcement and dismisses the popup once it becomes
        // null, so the popup closes itself when the view model clears the announcement.
        ComposePopupWindow(this)
            .apply {
              setFullWidth()
              setHeight(dpToPx(122))
              setContent {
                val state by viewModel.uiState.collectAsStateWithLifecycle()
                val popup = LocalComposePopupWindow.current
                val announcement = state.announcement
                LaunchedEffect(announcement) {
                  if (announcement == null) popup.dismiss()
                }
                if (announcement != null) {
                  AnnouncementBanner(
                      announcement = announcement,
                      onFinish = viewModel::onAnnouncementFinish,
                      onDismiss = viewModel::onAnnouncementFinish,
                      onNobleAnnouncementClick = viewModel::onNobleAnnouncementClick,
                      onVoiceRoomGiftAnnouncementClick = viewModel::onClickVoiceRoomGiftAnnouncement,
                      onLiveRoomGiftAnnouncementClick = viewModel::onClickLiveRoomGiftAnnouncement,
                      onVoiceRoomPrizeAnnouncementClick = viewModel::onClickVoiceRoomPrizeAnnouncement,
                      onLiveRoomPrizeAnnouncementClick = viewModel::onClickLiveRoomPrizeAnnouncement,
                  )
                }
              }
            }
            .show(this)
      }

      is AnnouncementEventSource.PlayGiftEffect -> {
        // Each effect runs in its own coroutine, because showGiftEffect suspends until the effects
        // finish or time out.
        lifecycleScope.launch { showGiftEffect(event.effect) }
      }

      is AnnouncementEventSource.SwitchRoom -> {
        supportFragmentManager.M0(null)
        viewModel.switchRoom(event.roomId)
      }

      is AnnouncementEventSource.ClearOverlay -> {
        supportFragmentManager.M0(null)
      }

      is AnnouncementEventSource.ImageTooLarge -> {
        showMessageRes(
            R.string.image_size_should_below_5mb,
        )
      }

      is AnnouncementEventSource.ShowMessage -> {
        showMessage(event.message, null)
      }

      is AnnouncementEventSource.ConfirmBlockRoom -> {
        showAlertDialog(
            getString(R.string.notice),
            getString(R.string.block_room_tips),
            showCancel = true,
            cancelText = getString(R.string.cancel),
            onConfirmClick = {
              onRefreshRequested()
            },
        )
      }

      is AnnouncementEventSource.BlockRoomSuccess -> {
        voiceServiceBinder.stop()
        showAlertDialog(
            getString(R.string.notice),
            getString(R.string.block_room_success),
            onConfirmClick = {
              navigateToProfile()
            },
            cancelable = false,
        )
      }

      is AnnouncementEventSource.OpenWeb -> {
        WebActivity.start(
            this,
            event.url,
        )
      }

      is AnnouncementEventSource.NobleAnnouncementQuota -> {
        showNobleAnnouncementHint(event)
      }

      is AnnouncementEventSource.BulletMessageQuota -> {
        showBulletMessageHint(event)
      }

      is AnnouncementEventSource.ConfirmCloseRoom -> {
        showAlertDialog(
            "",
            getString(
                R.string.close_voice_room_warning,
            ),
            showCancel = true,
            onConfirmClick = {
              viewModel.confirmCloseRoom(event)
            },
        )
      }

      AnnouncementEventSource.DispatchOrderPublished -> {
        showLongToast(
            R.string.voice_room_publish_dispatch_order_success_hint,
        )
      }

      AnnouncementEventSource.DispatchOrderCanceled -> {
        showLongToast(
            R.string.voice_room_dispatch_order_canceled_hint,
        )
      }

      AnnouncementEventSource.BindPhoneRequired -> {
        showToast(
            R.string.please_bind_your_phone_first,
            this,
        )
      }

      AnnouncementEventSource.ShowFloatingWindow -> {
        floatingManager.show()
      }

      AnnouncementEventSource.DismissHourlyRanking -> {
        supportFragmentManager.dismissByTag(
            "HourlyRankingBottomSheetFragment",
        )
      }

      is AnnouncementEventSource.ShowLotteryResultDialog -> {
        LotteryResultDialogFragment.show(
            supportFragmentManager,
            event.data,
        )
      }

      is AnnouncementEventSource.ShowHourlyRanking -> {
        HourlyRankingBottomSheetFragment.show(
            supportFragmentManager,
            viewModel.currentState.roomId,
            event.room,
        )
      }

      is AnnouncementEventSource.ShowLotteryResultSheet -> {
        LotteryResultSheetFragment.show(
            supportFragmentManager,
            event.data,
        )
      }

      is AnnouncementEventSource.DismissLotteryNumberPicker -> {
        supportFragmentManager.dismissByTag(
            "LotteryNumberPickerBottomSheetFragment",
        )
      }

      is AnnouncementEventSource.WrongPassword -> {
        showToast(
            R.string.wrong_password,
            this,
        )
        voiceServiceBinder.stop()
        finish()
      }

      is AnnouncementEventSource.NetworkError -> {
        showToast(
            R.string.network_error_content,
            this,
        )
        voiceServiceBinder.stop()
        finish()
      }

      is AnnouncementEventSource.ConfirmLeaveWithPendingGame -> {
        showAlertDialog(
            getString(R.string.notice),
            getString(R.string.leave_voice_room_will_close_the_pending_game),
            showCancel = true,
            onConfirmClick = {
              viewModel.closePendingGameAndLeave(event.gameId, event.roomId)
            },
        )
      }

      AnnouncementEventSource.GameAlreadyStarted -> {
        showMessageRes(
            R.string.your_game_already_started,
        )
      }

      AnnouncementEventSource.StopVoiceService -> {
        voiceServiceBinder.stop()
      }

      AnnouncementEventSource.OpenGachaBattle -> {
        GachaPanelFragment.show(
            supportFragmentManager,
            GachaEntryType.GachaBattle,
            viewModel.currentState.roomId,
            GachaBattleStartDestination.List,
        )
      }

      is AnnouncementEventSource.ShowGiftReceived -> {
        // A gift to the owner animates the owner seat only while the owner is on a seat. Otherwise
        // the seat comes from seatIndexOf; for a user not on a seat (-1), getOrNull returns null
        // and nothing plays.
        val seatView = if (event.userId == viewModel.currentState.owner.userId &&
          viewModel.currentState.owner.isOnSeat
        ) {
          seatPanel.ownerSeat(viewModel.currentState.mode)
        } else {
          seatPanel.seats(viewModel.currentState.mode)
              .getOrNull(viewModel.seatIndexOf(event.userId))
        }
        // The seat view is cast to GiftReceiverView, so every seat view returned by ownerSeat and
        // seats must implement it.
        if (seatView != null) {
          (seatView as GiftReceiverView).playGiftReceivedAnimation()
        }
      }

      else -> {
        AppLogger.debug("do nothing on event: $event")
      }
    }
  }

  /**
   * Picks between the promotion dialog and an input hint. A negative remaining count always opens
   * the dialog; zero opens it unless the user is the top noble; a positive count shows the hint.
   * For example, 0 left at top level shows the run-out hint, 0 left below top level opens the
   * dialog, and 3 left shows the count hint.
   */
  private fun showNobleAnnouncementHint(event: AnnouncementEventSource.NobleAnnouncementQuota) {
    if (event.quota.remaining <= 0 && (
            event.quota.remaining != 0 ||
              event.nobleLevel != event.quota.topNoble.level
            )
    ) {
      // Users below the required noble level get a text naming that noble. Others get the
      // higher-noble text. The dialog also carries the required level.
      val hint = if (event.nobleLevel < event.quota.requiredNoble.level) {
        getString(
            R.string.get_required_noble_to_have_noble_announcement_privilege,
            event.quota.requiredNoble.name,
        )
      } else {
        getString(R.string.higher_noble_get_more_noble_announcement)
      }
      viewModel.showNoblePromotionDialog(
          NoblePromotionDialogModel(
              getString(R.string.noble_announcement_promotion_dialog_title),
              hint,
              2131231604,
              event.quota.requiredNoble.level,
          ),
      )
    } else {
      // Top nobles get a text with their noble name and the remaining count; other levels get the
      // count alone. Both pass 20 as an extra format argument.
      val hint = if (event.nobleLevel == event.quota.topNoble.level) {
        if (event.quota.remaining == 0) {
          getString(R.string.run_out_of_noble_announcement)
        } else {
          getString(
              R.string.higher_noble_get_more_noble_announcement_for_top_noble,
              event.nobleName,
              event.quota.remaining,
              20,
          )
        }
      } else {
        getString(
            R.string.higher_noble_get_more_noble_announcement,
            event.quota.remaining,
            20,
        )
      }
      // The remaining count is passed along so that showInputHint keeps the sticker panel open
      // when it is zero.
      showInputHint(hint, event.quota.remaining)
    }
  }

  /**
   * Makes the same dialog-or-hint decision as showNobleAnnouncementHint, using the bullet message
   * strings and dialog image.
   */
  private fun showBulletMessageHint(event: AnnouncementEventSource.BulletMessageQuota) {
    if (event.quota.remaining <= 0 && (
            event.quota.remaining != 0 ||
              event.nobleLevel != event.quota.topNoble.level
            )
    ) {
      val hint = if (event.nobleLevel < event.quota.requiredNoble.level) {
        getString(
            R.string.get_required_noble_to_have_bullet_message_privilege,
            event.quota.requiredNoble.name,
        )
      } else {
        getString(R.string.higher_noble_get_extra_bullet_message)
      }
      viewModel.showNoblePromotionDialog(
          NoblePromotionDialogModel(
              getString(R.string.bullet_message_promotion_dialog_title),
              hint,
              2131231443,
              event.quota.requiredNoble.level,
          ),
      )
    } else {
      val hint = if (event.nobleLevel == event.quota.topNoble.level) {
        if (event.quota.remaining == 0) {
          getString(R.string.run_out_of_bullet_message)
        } else {
          getString(
              R.string.left_bullet_message_count_for_top_noble,
              event.nobleName,
              event.quota.remaining,
              20,
          )
        }
      } else {
        getString(
            R.string.left_bullet_message_count,
            event.quota.remaining,
            20,
        )
      }
      showInputHint(hint, event.quota.remaining)
    }
  }

  /**
   * Shows the hint above the input and opens the keyboard. The sticker panel is closed only when
   * count is nonzero.
   */
  private fun showInputHint(
      hint: String,
      count: Int,
  ) {
    chatActionsBinding.textInputUpperHintContainer.visibility = View.VISIBLE
    chatActionsBinding.textInputUpperHint.apply {
      text = hint
    }
    if (count != 0) chatActionsBinding.hideStickerPanel()
    chatActionsBinding.inputChat.showKeyboard()
  }

  /**
   * Builds one item per receiver, each with the same count and url, and pushes them to the view
   * model. It then waits for the view model to report them finished. The wait is capped at (count
   * × receivers − 1) × 200 + 11500 ms; for example, count 3 to 2 receivers gives 5 × 200 + 11500 =
   * 12500 ms. On timeout, withTimeoutOrNull returns null and the function simply returns.
   */
  private suspend fun showGiftEffect(effect: GiftEffect) {
    val items = effect.userIds.map { userId ->
      GiftEffectItem(userId, effect.count, effect.url)
    }
    viewModel.setGiftEffects(items.toImmutableList())
    val size = effect.userIds.size
    val timeout = (effect.count * size - 1) * 200L + 1500 + 10000L
    withTimeoutOrNull(timeout) {
      viewModel.awaitGiftEffectsFinished()
    }
  }

  /**
   * Reverses hideChatPanel: it hides the entry overlay, shows the full chat bar and opens the
   * keyboard.
   */
  private fun hideOverlayAndFocus() {
    binding.inputActionsOverlay.visibility = View.GONE
    chatActionsBinding.root.visibility = View.VISIBLE
    chatActionsBinding.inputChat.showKeyboard()
  }

  /**
   * A press on the message list that ends before the system tap timeout counts as a tap and closes
   * the chat panel. Longer presses and drags do not. Other actions are ignored.
   */
  private fun onRootTouch(event: MotionEvent) {
    AppLogger.debug("touch ${event.action}")
    if (event.action == MotionEvent.ACTION_DOWN) {
      touchDownTime = System.currentTimeMillis()
    } else if (event.action == MotionEvent.ACTION_UP &&
      System.currentTimeMillis() - touchDownTime < ViewConfiguration.getTapTimeout()
    ) {
      hideChatPanel()
    }
  }

  /**
   * Closes the sticker panel first. If the more panel is open, it closes through hideChatPanel,
   * which also collapses the chat bar. If it is closed, the action container opens, the more icon
   * turns 45 degrees and the keyboard hides.
   */
  private fun toggleMorePanel() {
    chatActionsBinding.hideStickerPanel()
    if (inputPanelOpen) {
      inputPanelOpen = false
      hideChatPanel()
    } else {
      inputPanelOpen = true
      chatActionsBinding.chatBottomActionContainer.visibility = View.VISIBLE
      chatActionsBinding.morePanelButton.rotateTo(45f)
      hideKeyboard(binding.root)
    }
  }

  /**
   * Opens the main screen with the owner's id under PLAYER_PROFILE_DEST only when the id is
   * non-empty. The activity finishes in both cases.
   */
  private fun navigateToProfile() {
    val playerId = viewModel.currentState.owner.userId
    if (playerId.isNotEmpty()) {
      val intent = Intent(this, MainActivity::class.java).apply {
        putExtra("PLAYER_PROFILE_DEST", playerId)
      }
      startActivity(intent)
    }
    finish()
  }

  /**
   * Starts the slide-out animation, marks the prompt GONE and cancels the waiting job if it is
   * still active. It is reached from that job, from the list reaching position 0 and from the
   * prompt button.
   */
  private fun hideNewMessagePrompt() {
    val slideOut = AnimationUtils.loadAnimation(
        this,
        R.anim.anim_slide_out_new_message_prompt,
    )
    binding.newMessagePromptBtn.startAnimation(slideOut)
    binding.newMessagePromptBtn.visibility = View.GONE
    if (pendingJobs.isActive()) {
      pendingJobs.cancel()
    }
  }

  /**
   * Returns the chat area to its collapsed state. It tells the view model, closes the more panel
   * and resets its icon, hides the hint and the chat bar, shows the entry overlay and hides the
   * keyboard. Most close paths end here.
   */
  private fun hideChatPanel() {
    viewModel.onInputPanelHidden()
    inputPanelOpen = false
    chatActionsBinding.chatBottomActionContainer.visibility = View.GONE
    chatActionsBinding.morePanelButton.rotateTo(0f)
    chatActionsBinding.textInputUpperHintContainer.visibility = View.GONE
    chatActionsBinding.root.visibility = View.GONE
    binding.inputActionsOverlay.visibility = View.VISIBLE
    hideKeyboard(binding.root)
  }

  /**
   * Runs when the input is clicked. It closes the sticker panel, clears inputPanelOpen and turns
   * the icon back, but leaves the action container as it is.
   */
  private fun LayoutChatActionsBinding.resetMoreIcon() {
    hideStickerPanel()
    inputPanelOpen = false
    morePanelButton.rotateTo(0f)
  }

  /**
   * The inverse of the inline sticker branch of ToggleStickerPanel: the sticker icon returns and
   * the container hides.
   */
  private fun LayoutChatActionsBinding.hideStickerPanel() {
    iconKeyboard.visibility = View.GONE
    iconSticker.visibility = View.VISIBLE
    stickerContainer.visibility = View.GONE
  }

  /**
   * Reached only from the ConfirmLeaveSeat dialog, so the cast matches there.
   */
  private fun onLeaveSeatConfirmed(event: AnnouncementEventSource) {
    viewModel.leaveSeat((event as AnnouncementEventSource.ConfirmLeaveSeat).seat)
  }

  private fun onMenuOptionSelected(optionItem: MenuOption) {
    viewModel.onMenuOptionClick(optionItem)
  }

  private fun onMoreClicked() {
    toggleMorePanel()
  }

  /**
   * Users with NORMAL privilege get no menu. The lock flag is passed with null treated as
   * unlocked.
   */
  private fun showRoomActionMenu() {
    val role = viewModel.currentState.privilege
    if (role != RoomPrivilege.NORMAL) {
      VoiceRoomActionMenuFragment.show(
          supportFragmentManager,
          role,
          viewModel.currentState.dispatchOrder,
          viewModel.currentState.isLocked == true,
      )
    }
  }

  /**
   * The ConfirmBlockRoom dialog's confirm lands here and calls blockRoom.
   */
  private fun onRefreshRequested() {
    viewModel.blockRoom()
  }

  /**
   * Like hideOverlayAndFocus, but it toggles the more panel instead of opening the keyboard. The
   * panel opens when inputPanelOpen is false.
   */
  private fun closeInputAndToggleMore() {
    binding.inputActionsOverlay.visibility = View.GONE
    chatActionsBinding.root.visibility = View.VISIBLE
    toggleMorePanel()
  }

  private fun scrollToLatest() {
    hideNewMessagePrompt()
    binding.rvMessage.scrollToPosition(0)
  }

  /**
   * Reached only from the preview callback of a Picked result, so the cast matches there.
   */
  private fun onImageSelected(state: ImagePickResult) {
    viewModel.sendImage((state as ImagePickResult.Picked).uri)
  }

  /**
   * The status bar inset goes to the view model and becomes the container's top padding.
   */
  private fun onApplyInsets(
      view: View,
      insets: WindowInsetsCompat,
  ) {
    val heightPx = statusBarInsetTop(view)
    viewModel.setStatusBarHeight(heightPx)
    binding.container.updatePadding(top = heightPx)
  }

  /**
   * Reads the fragment in the overlay container. Overlays are allowed when there is no fragment or
   * when it is one of the listed types; any other fragment disallows them. The result goes to the
   * view model, and the fragment's class name goes to the observer.
   */
  private fun updateTopFragment() {
    val topFragment: Fragment? = supportFragmentManager.findFragmentById(R.id.overlayFragmentContainer)
    allowOverlay = topFragment is ChatRoomFragment ||
      topFragment is UserProfileFragment ||
      topFragment is PrizeFragment ||
      topFragment is FeedDetailsFragment ||
      topFragment is ConversationFragment ||
      topFragment is ChatListFragment ||
      topFragment is QuickOrderFragment ||
      topFragment is GachaPanelFragment ||
      topFragment == null
    AppLogger.info("top fragment $topFragment, allowOverlay $allowOverlay")
    viewModel.setAllowOverlay(allowOverlay)
    topFragmentChangeObserver.onTopFragmentChanged(topFragment?.javaClass?.canonicalName)
  }

  /**
   * When the input gains focus, it closes the more panel and moves the list above the input bar.
   * Losing focus moves the list back above the bottom action bar. Both cases also set the status
   * bar tint and the keyboard mask.
   */
  private fun LayoutChatActionsBinding.onInputFocusChanged(hasFocus: Boolean) {
    if (hasFocus) {
      inputChat.performClick()
      inputPanelOpen = false
      chatBottomActionContainer.visibility = View.GONE
      AppLogger.debug("inputChat has focus")
    } else {
      AppLogger.debug("inputChat lost focus")
    }
    // shift chat list up when keyboard opens so the latest row stays visible
    val messageList = binding.rvMessage
    // The layout params are changed in place, so requestLayout is needed for the new constraint to
    // apply.
    val params = messageList.layoutParams as ConstraintLayout.LayoutParams
    params.bottomToTop =
      if (hasFocus) binding.inputBarTop.id else binding.bottomActionBar.id
    messageList.requestLayout()
    // The status bar takes the chat bar color while typing and is reset to 0 when focus is lost.
    setStatusBarColor(
        if (hasFocus) ContextCompat.getColor(this@VoiceRoomActivity, R.color.blue_primary_op50) else 0,
        false,
    )
    binding.keyboardMaskView.visibility = if (hasFocus) View.VISIBLE else View.GONE
  }

  /**
   * Receives keys before the keyboard handles them. Releasing the back key closes the chat panel.
   */
  private fun onKeyBack(
      keyCode: Int,
      event: KeyEvent?,
  ) {
    if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.action == KeyEvent.ACTION_UP) {
      hideChatPanel()
    }
  }

  private fun requestStopSession() {
    viewModel.exitRoom()
  }

  /**
   * Picked images go through a preview whose confirm sends them. Taken photos go straight to
   * upload after the input is hidden through the HideInput event branch. Other results are logged.
   */
  private fun handleImageResult(result: ImagePickResult) {
    AppLogger.debug("handleImageResult $result")
    when (result) {
      is ImagePickResult.Picked -> {
        ImagePreviewFragment.show(
            supportFragmentManager,
            R.id.overlayFragmentContainer,
            result.uri.toString(),
        ) { onImageSelected(result) }
      }

      is ImagePickResult.Taken -> {
        handleUiEvent(AnnouncementEventSource.HideInput)
        viewModel.uploadImage(result.file)
      }

      else -> AppLogger.debug("do nothing for state $result")
    }
  }

  /**
   * A SwitchRoom notification enters the new room; Close stops the voice service and finishes.
   * Anything else is logged.
   */
  private fun handleVoiceRoomEvent(event: VoiceRoomNotification) {
    AppLogger.debug("handleVoiceRoomEvent $event")
    when (event) {
      is VoiceRoomNotification.SwitchRoom -> viewModel.enterRoom(event.roomId)
      is VoiceRoomNotification.Close -> {
        voiceServiceBinder.stop()
        finish()
      }

      else -> AppLogger.debug("event $event not handled")
    }
  }

  /**
   * Returns the receiver avatar's window position shifted up by topInset. For example, an avatar
   * at y = 300 with a topInset of 80 gives y = 220. Returns null when the receiver is not on a
   * seat or the index is outside the mode's seats.
   */
  private fun locateReceiverOnScreen(receiverId: String): IntOffset? {
    if (viewModel.currentState.owner.userId == receiverId &&
      viewModel.currentState.owner.isOnSeat
    ) {
      val selfView = seatPanel.ownerSeat(viewModel.currentState.mode).avatar()
      val arr = IntArray(2)
      selfView.getLocationInWindow(arr) // window coords
      return IntOffset(arr[0], arr[1] - viewModel.currentState.topInset)
    }
    val seatIdx = viewModel.seatIndexOf(receiverId)
    if (seatIdx == -1) {
      AppLogger.debug("receiver $receiverId is not on seat")
      return null
    }
    val seatView = seatPanel.seats(viewModel.currentState.mode).getOrNull(seatIdx) ?: return null
    val arr = IntArray(2)
    seatView.avatar().getLocationInWindow(arr) // window coords
    return IntOffset(arr[0], arr[1] - viewModel.currentState.topInset)
  }

  /**
   * Logs the gift panel opening to analytics before the view model opens the panel.
   */
  fun openGiftPanel() {
    analyticsChannel.logGiftPanelOpen()
    viewModel.openGiftPanel()
  }

  /**
   * Wires views, collectors and listeners once. Most state collectors pass
   * Lifecycle.State.RESUMED. The event, uiState and notifier collectors are registered last, after
   * all the views they touch are set up.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    lifecycle.addObserver(statusBarChanger)
    setContentView(binding.root)
    // A one-shot observer that tells the view model the screen is destroyed and then removes
    // itself.
    lifecycle.addObserver(
        object : DefaultLifecycleObserver {
          override fun onDestroy(owner: LifecycleOwner) {
            lifecycle.removeObserver(this)
            viewModel.onScreenDestroyed()
          }
        },
    )
    ViewCompat.setOnApplyWindowInsetsListener(binding.container) { view, insets ->
      onApplyInsets(view, insets)
      // The insets are returned as they are, so child views still receive them.
      insets
    }
    lifecycleScope.d { viewModel.initRoom(intent) }
    lifecycleScope.d {
      // Each gift fly is positioned in its own child coroutine, so one lookup doesn't hold up the
      // next. A receiver with no position is skipped.
      viewModel.giftFlyEvents.collect { giftFly ->
        launch {
          locateReceiverOnScreen(giftFly.receiverId)?.let { viewModel.playGiftFly(giftFly, it) }
        }
      }
    }
    bulletScreenController = BulletScreenController(binding.danmakuView, 4 to BulletMessageRenderer())
    lifecycle.addObserver(bulletScreenController)
    lifecycleScope.d {
      // Polls one bullet message every 1.5 s while active. Each send is launched on lifecycleScope
      // with the main dispatcher and defaultErrorHandler instead of inside the loop, so a send
      // never delays the next poll.
      while (isActive) {
        val bulletMessage = viewModel.pollBulletMessage()
        if (bulletMessage != null) {
          lifecycleScope.launch(defaultErrorHandler + appCoroutineDispatcher.main) {
            bulletScreenController.send(bulletMessage)
          }
        }
        delay(1500L)
      }
    }
    binding.closeButton.setOnClickListener { requestStopSession() }
    binding.moreAction.setOnSingleClickListener { viewModel.onMoreActionClick() }
    // All owner seat views get the same click, since only the current mode's layout is visible.
    for (ownerSeatView in seatPanel.ownerSeatViews) {
      ownerSeatView.setOnSingleClickListener { viewModel.onOwnerSeatClick() }
    }
    binding.followOwnerBtn.setOnSingleClickListener { viewModel.followOwner() }
    lifecycle.addObserver(SoftInputModeObserver(window, SoftInputModeObserver.Mode.ADJUST_RESIZE))
    lifecycleScope.d {
      // The seat animator reports whether it is playing back to the view model.
      seatAnimator.start { playing -> viewModel.setSeatAnimationPlaying(playing) }
    }
    binding.topBarComposeView.setContent { VoiceRoomTopBar(viewModel = viewModel) }
    binding.onlineMembersComposeView.setContent { VoiceRoomOnlineMembers(viewModel = viewModel) }
    binding.noticeComposeView.setContent { VoiceRoomNotice(viewModel = viewModel) }
    binding.bannerComposeView.setContent { VoiceRoomBanner(viewModel = viewModel) }
    binding.giftEffectComposeView.setContent { VoiceRoomGiftEffects(viewModel = viewModel) }
    binding.lotteryComposeView.setContent { VoiceRoomLottery(viewModel = viewModel) }
    binding.hourlyRankingComposeView.setContent { VoiceRoomHourlyRanking(viewModel = viewModel) }
    binding.dispatchOrderComposeView.setContent { VoiceRoomDispatchOrder(viewModel = viewModel) }
    binding.gachaBattleComposeView.setContent { VoiceRoomGachaBattle(viewModel = viewModel) }
    binding.floatingEntryComposeView.setContent { VoiceRoomFloatingEntry(viewModel = viewModel) }
    googlePhotoPicker.register(this)
    // Picture results go to the view model. Picker results are collected below and routed through
    // handleImageResult.
    pictureTaker.register(this, lifecycle) { viewModel.onPictureResult(it) }
    lifecycleScope.c {
      googlePhotoPicker.results.collect { handleImageResult(it) }
    }
    binding.ownerSetting.setOnClickListener { showRoomActionMenu() }
    binding.micView.setOnSingleClickListener { viewModel.toggleMic() }
    binding.speakerView.setOnSingleClickListener { viewModel.toggleSpeaker() }
    binding.sofaView.setOnSingleClickListener { viewModel.onSofaClick() }
    binding.stickerView.setOnSingleClickListener { viewModel.onStickerButtonClick() }
    binding.chatEntry.setOnClickListener { hideOverlayAndFocus() }
    binding.moreEntry.setOnClickListener { closeInputAndToggleMore() }
    with(chatActionsBinding) {
      // booking and gift are made invisible, so they keep their space in the chat bar. The bullet,
      // noble and sticker buttons are shown, and the microphone is removed.
      booking.isInvisible = true
      gift.isInvisible = true
      bulletMessageBtn.isVisible = true
      nobleAnnouncementBtn.isVisible = true
      iconSticker.isVisible = true
      iconMicrophone.isVisible = false
      root.setBackgroundColor(ContextCompat.getColor(this@VoiceRoomActivity, R.color.blue_primary_op50))
      stickerComposeView.setContent { StickerPanel(onStickerClick = viewModel::sendSticker) }
      iconSticker.setOnSingleClickListener { viewModel.onStickerButtonClick() }
      iconKeyboard.setOnSingleClickListener {
        hideStickerPanel()
        inputChat.showKeyboard()
      }
      iconMore.setOnClickListener { onMoreClicked() }
      iconSendMessage.setOnSingleClickListener { viewModel.sendMessage() }
      albumBtn.setOnClickListener { googlePhotoPicker.pick() }
      cameraBtn.setOnClickListener { pictureTaker.take() }
      bulletMessageBtn.setOnSingleClickListener { viewModel.onBulletMessageClick() }
      nobleAnnouncementBtn.setOnSingleClickListener { viewModel.onNobleAnnouncementButtonClick() }
      inputChat.setOnFocusChangeListener { _, hasFocus -> onInputFocusChanged(hasFocus) }
      inputChat.setOnClickListener { resetMoreIcon() }
      // Each edit is written to the view model, which holds the draft text that renderState and
      // the inputText collector read back.
      inputChat.doAfterTextChanged { viewModel.onInputTextChanged(it?.toString().orEmpty()) }
      inputChat.setOnKeyPreImeListener { keyCode, event -> onKeyBack(keyCode, event) }
    }
    viewModel.select { it.messages }.collectIn(this, Lifecycle.State.RESUMED) { messages ->
      val items = ArrayList(messages)
      withMessagesLocked(items) { messageAdapter.submitItems(items) }
    }
    viewModel.select { it.isBulletScreenEnabled }.collectIn(this, Lifecycle.State.RESUMED) {
      bulletScreenController.setEnabled(it)
    }
    viewModel.select { it.chatInputMode }.collectIn(this, Lifecycle.State.RESUMED) {
      // The upper hint is hidden whenever the chat input mode changes.
      chatActionsBinding.textInputUpperHintContainer.visibility = View.GONE
    }
    lifecycleScope.d {
      viewModel.messageSentEvents.collect { binding.rvMessage.scrollToPosition(0) }
    }
    binding.giftView.setOnSingleClickListener { openGiftPanel() }
    binding.newMessagePromptBtn.setOnClickListener { scrollToLatest() }
    lifecycleScope.d {
      // Reaching position 0, the newest row, hides the new message prompt.
      binding.rvMessage.firstVisiblePositionFlow().collect { position ->
        if (position == 0) hideNewMessagePrompt()
      }
    }
    binding.rvMessage.apply {
      // reverseLayout is true, so position 0 sits at the bottom and holds the newest message.
      val manager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true)
      messageAdapter = VoiceRoomMessageAdapter(
          this@VoiceRoomActivity,
          viewModel::markStickerAnimPlayed,
          viewModel::shouldShowStaticStickerImg,
      )
      layoutManager = manager
      adapter = messageAdapter
      // Item change animations are turned off.
      itemAnimator = null
      setOnTouchListener { _, event ->
        onRootTouch(event)
        // Returning false lets the list go on handling scrolls after the tap check.
        false
      }
    }
    viewModel.select { it.latestMessageId }.collectIn(this, Lifecycle.State.RESUMED) { messageId ->
      val previous = messageCounter.getAndSet(messageId)
      if (previous != 0L && previous != messageId) showNewMessagePrompt()
    }
    onBackPressedDispatcher.addCallback(
        this,
        object : OnBackPressedCallback(true) {
          // Back first pops an overlay fragment, then closes an open chat bar, then exits the room
          // when a voice session is connecting or connected. Otherwise it just finishes.
          override fun handleOnBackPressed() {
            if (supportFragmentManager.backStackEntryCount > 0) {
              supportFragmentManager.popBackStack()
              return
            }
            if (chatActionsBinding.root.isVisible) {
              hideChatPanel()
              return
            }
            AppLogger.debug("onBack isConnectingOrConnected ${voiceSession.isConnectingOrConnected()}")
            if (voiceSession.isConnectingOrConnected()) {
              viewModel.exitRoom()
            } else {
              finish()
            }
          }
        },
    )
    for (seatView in seatPanel.allSeatViews) {
      seatView.setOnSeatClickListener { viewModel.onSeatClick(it) }
    }
    viewModel.select { it.mode }.collectIn(this, Lifecycle.State.RESUMED) {
      seatPanel.applyMode(it)
    }
    viewModel.select { it.inputText }.collectIn(this, Lifecycle.State.RESUMED) { text ->
      if (chatActionsBinding.inputChat.text?.toString() != text) {
        chatActionsBinding.inputChat.setText(text)
      }
    }
    viewModel.select { it.isOwnerSpeaking }.collectIn(this, Lifecycle.State.RESUMED) { speaking ->
      if (speaking) seatPanel.ownerSeat(viewModel.currentState.mode).playSpeaking()
    }
    // The seat count is applied only when the number of seats changes.
    viewModel.select { it.seats }
        .map { seats -> seats.size }
        .distinctUntilChanged()
        .collectIn(this, Lifecycle.State.RESUMED) { seatPanel.setSeatCount(it) }
    viewModel.select { it.isBulletScreenVisible }
        .distinctUntilChanged()
        .collectIn(this, Lifecycle.State.RESUMED) {
          // The bullet view shows only when the state allows it and allowOverlay is true at the
          // time of the emission.
          binding.danmakuView.isVisible = it && allowOverlay
        }
    // A broadcast with this close action finishes the activity.
    registerReceiverAsFlow(IntentFilter("playone.voice.live.action_close"))
        .onEach {
          AppLogger.debug("Receive ACTION_CLOSE intent from VoiceRoomService. finish VoiceRoomActivity")
          finish()
        }
        .launchIn(lifecycleScope)
    supportFragmentManager.addOnBackStackChangedListener(fragmentListener)
    viewModel.events.collectIn(this, Lifecycle.State.RESUMED) { handleUiEvent(it) }
    viewModel.uiState.collectIn(this, Lifecycle.State.RESUMED) { renderState(it) }
    voiceRoomNotifier.events.collectIn(this, Lifecycle.State.RESUMED) { handleVoiceRoomEvent(it) }
  }

  /**
   * Releases every seat view and owner seat view and the seat animator, cancels a waiting prompt
   * job and removes the back stack listener before super.onDestroy.
   */
  override fun onDestroy() {
    for (seatView in seatPanel.allSeatViews) {
      seatView.release()
    }
    for (ownerSeatView in seatPanel.ownerSeatViews) {
      ownerSeatView.release()
    }
    seatAnimator.release()
    if (pendingJobs.isActive()) {
      pendingJobs.cancel()
    }
    supportFragmentManager.removeOnBackStackChangedListener(fragmentListener)
    super.onDestroy()
  }

  override fun onAvatarClick(userId: String) {
    AppLogger.debug("onAvatarClick: $userId")
    UserCardFragment.show(supportFragmentManager, R.id.overlayFragmentContainer, userId)
  }

  override fun onLotteryStart() {
    viewModel.startLottery()
  }

  override fun onVoiceRoomClick(voiceRoomId: String) {
    viewModel.switchRoom(voiceRoomId)
  }

  override fun onPublishDispatchOrderClick(dispatchOrder: DispatchOrderPublishUiModel) {
    AppLogger.debug("onPublishDispatchOrderClick dispatchOrder: $dispatchOrder")
    ConfirmDispatchOrderDialogFragment.show(supportFragmentManager, dispatchOrder)
  }

  override fun onStickerClick(stickerId: String) {
    viewModel.sendSticker(stickerId)
  }

  override fun onRoomClick(roomId: String) {
    viewModel.enterRoom(roomId)
  }

  override fun onLotteryCancel() {
    viewModel.cancelLottery()
  }

  override fun onLotteryResultClick(lotteryResultData: VoiceRoomLotteryResultData) {
    viewModel.onLotteryResultClick(lotteryResultData)
  }

  /**
   * A null rule url is ignored.
   */
  override fun onRuleClick() {
    val url = viewModel.ruleUrl()
    if (url != null) {
      WebActivity.start(this, url)
    }
  }

  /**
   * Maps menu actions to sheets, dialogs or view model calls. Actions not listed are only logged.
   */
  override fun onMenuActionClick(action: VoiceRoomMenuAction) {
    AppLogger.debug("onMenuActionClick action: $action")
    when (action) {
      VoiceRoomMenuAction.DISPATCH_ORDER_CREATE -> {
        PublishDispatchOrderBottomSheetFragment.show(
            supportFragmentManager,
            getString(R.string.voice_room_dispatch_order_title),
        )
      }

      VoiceRoomMenuAction.DISPATCH_ORDER_CANCEL -> {
        // Returns when there is no dispatch order. The id is taken now, so the confirm cancels
        // this order even if the state changes while the dialog is open.
        val dispatchOrder = viewModel.currentState.dispatchOrder ?: return
        val orderId = dispatchOrder.id
        showAlertDialog(
            "",
            getString(R.string.voice_room_cancel_dispatch_order_confirm_hint),
            textAlignment = 5,
            confirmText = getString(R.string.close),
            showCancel = true,
            cancelText = getString(R.string.think_about_it),
            onConfirmClick = { viewModel.cancelDispatchOrder(orderId) },
        )
      }

      VoiceRoomMenuAction.MEMBER_MANAGEMENT -> {
        VoiceRoomMemberManagementDialog.show(supportFragmentManager)
      }

      VoiceRoomMenuAction.ROOM_INVITATION -> {
        VoiceRoomInvitationDialog.show(supportFragmentManager, viewModel.currentState.roomId)
      }

      VoiceRoomMenuAction.CHECK_PROFIT -> {
        viewModel.checkProfit()
      }

      VoiceRoomMenuAction.ROOM_SETTING -> {
        VoiceRoomSettingFragment.show(
            supportFragmentManager,
            R.id.overlayFragmentContainer,
            VoiceRoomSettingMode.UpdateRoom,
            viewModel.currentState.privilege,
        )
      }

      VoiceRoomMenuAction.CLOSE_ROOM -> viewModel.requestCloseRoom()
      else -> AppLogger.debug("do nothing for action: $action")
    }
  }

  /**
   * The confirm dialog's result is published through the view model.
   */
  override fun onConfirmDispatchOrder(dispatchOrder: DispatchOrderPublishUiModel) {
    viewModel.publishDispatchOrder(dispatchOrder)
  }
}
