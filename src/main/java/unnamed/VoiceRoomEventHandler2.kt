/*
 * Routes each value delivered to a voice-room event collector into UI work on VoiceRoomActivity:
 * toasts, dialogs, navigation, floating and marquee announcements, seat speaking waves, stickers
 * and full-screen animations. Each handler instance is fixed to one event kind by its integer
 * eventType, and emit casts every incoming value to the type that kind expects before branching on
 * its subtype. Most branches act on the activity or its roomViewModel directly; longer work such
 * as sending an image or a reply is launched on a separate coroutine scope so emit returns at
 * once. Only the fallback branch, processAnimQueue, can suspend for a long time, because it waits
 * for a full-screen animation to finish.
 */
package unnamed

import android.app.ActivityManager
import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.pk.feature.game.api.model.WebGameConfig
import com.pk.feature.voice_room.VoiceRoomActivity
import com.pk.feature.voice_room.service.VoiceRoomService
import com.pk.feature.voice_room.ui.pk.PkStartBottomSheetDialog
import com.pk.playone.R
import com.pk.ui.sheet_actions.SheetActionsDialog
import java.io.File
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Binds one event stream to the activity: eventType is read on every emit, so a single instance
 * always handles one kind of value, and a value of the wrong type for that kind fails its cast
 * with a ClassCastException. Types 0 through 15 have their own branches; any other number sends
 * the value to processAnimQueue.
 */
class VoiceRoomEventHandler2(
    private val activity: VoiceRoomActivity,
    private val eventType: Int
) : EventCollector<Any?> {
    /**
     * Dispatches on eventType, then on the subtype or singleton identity of the value. In most
     * inner when blocks a subtype with no matching branch falls into Unreachable.throwUnreachable.
     */
    override suspend fun emit(value: Any?) {
        when (eventType) {
            0 -> {
                val marquee = value as GameEventFlow
                // The marquee is shown straight away rather than queued; the queued path is
                // enqueueMarqueeAnnouncement in the announcement branch below.
                activity.floatingManager.showMarqueeAnnouncement(activity, marquee)
            }
            1 -> {
                val announcement = value as ItemModel2
                activity.floatingManager.showFloatingAnnouncement(activity, announcement)
            }
            2 -> {
                val event = value as SmallGiftMessage
                AppLogger.info("observe small gift: $event")
                val activity = activity
                val gift = event
                val seatViewModel = activity.roomViewModel.seatViewModel
                val roomsInfo2 = gift.receivers
                val manager = seatViewModel.seatManager
                // Keeps only receivers that currently sit on a seat, paired with their seat
                // location. For receivers A, B and C where only A and C are seated, seatLocations
                // is [(A, locA), (C, locC)] and B is dropped.
                val seatLocations = roomsInfo2.mapNotNull { userId ->
                    manager.findSeatLocation(userId)?.let { location ->
                        userId to location
                    }
                }
                // Only the locations are passed on as the seat list; the full user-to-location
                // pairs go to the sync task so it can match each gift to its seat.
                val rooms = seatLocations.map { it.second }
                // The block receives a retry limit and an initial delay from runWithLockedSeats
                // and forwards both unchanged to RoomDataSyncTask's invoke operator. An empty seat
                // list is still passed through when no receiver is seated.
                activity.runWithLockedSeats(
                    roomsInfo = rooms
                ) { maxRetry, initialDelay ->
                    RoomDataSyncTask(activity, seatLocations, gift)(maxRetry, initialDelay)
                }
            }
            3 -> {
                val state = value as ImageResult
                AppLogger.info(
                    "handleImageResult $state"
                )
                // Two image states lead to action. A picked image first opens a preview, and a
                // file ready to upload is sent directly. Any other state is only logged.
                when {
                    state is ImageSelected -> {
                        val photoPreviewNavigator = activity.photoPreviewNavigator
                        val fragmentContainer = activity.fragmentContainer
                        // Opens the preview inside the overlay container using the file's string
                        // form. The activity acts on the image only when the preview's confirm
                        // callback runs, not when this branch returns.
                        photoPreviewNavigator.open(
                            fragmentContainer,
                            R.id.overlayFragmentContainer,
                            state.file.toString()
                        ) {
                            activity.onPhotoPreviewConfirmed(state)
                        }
                    }
                    state is ImageFileSelected -> {
                        val file: File = state.file
                        val controller = activity.roomViewModel.refreshController
                        // The upload runs on the controller's own scope and dispatcher, so emit
                        // does not wait for sendImage and the send is not bound to this
                        // collector's coroutine.
                        controller.scope.launch(controller.dispatcher) {
                            controller.sendImage(file)
                        }
                    }
                    else -> {
                        AppLogger.info("do nothing for state $state")
                    }
                }
            }
            4 -> {
                val marker = value as Marker
                val activity = activity
                val lifecycle = activity.lifecycleFlow
                // Speaking markers are the frequent case and are logged at info level. Every other
                // seat event is logged as a warning before it is handled.
                val isSelfSpeaking = marker is SelfSpeaking
                if (!isSelfSpeaking && marker !is UsersSpeaking) {
                    AppLogger.warn("handleSeatUiEvent $marker")
                } else {
                    AppLogger.info("handleSeatUiEvent $marker")
                }
                when {
                    marker is UsersSpeaking -> {
                        val provider = activity.roomViewModel.seatViewModel.provider.state.value.seatProvider
                        // Starts the speaking wave for each listed seat that resolves to a seat
                        // with an unmuted user. Empty seats and muted users are skipped, so no
                        // wave appears for them.
                        for (location in marker.seats) {
                            val seat = VoiceRoomActivity.resolveSeat(provider, location)
                            if (seat != null) {
                                val user = seat.user
                                if (user != null && !user.isMuted()) {
                                    // The wave runs in a scope derived from the activity's
                                    // lifecycle flow, which ties its animation to the activity's
                                    // lifecycle rather than to this collector.
                                    seat.seatInfo2.speakingWave.start(LifecycleScopes.scopeOf(lifecycle))
                                }
                            }
                        }
                    }
                    isSelfSpeaking -> {
                        // The local user's seat comes from current(), which here returns a seat
                        // whose user is read without a null check, unlike the resolved seats in
                        // the loop above.
                        val self = activity.roomViewModel.seatViewModel.provider.state.value.seatProvider.current()
                        if (!self.user.muted) {
                            self.seatInfo2.speakingWave.start(LifecycleScopes.scopeOf(lifecycle))
                        }
                    }
                    // SeatAlreadyTaken is compared with ==, so it matches a single shared value,
                    // while the other seat events are matched by type.
                    marker == SeatAlreadyTaken -> {
                        ToastUtils.showToast(activity, R.string.you_had_taken_seat_hint)
                    }
                    marker is OpenGuardianSeat -> {
                        // Opens the guardian-seat screen for the room id held in the current
                        // uiState and for the seat index carried by the event.
                        activity.guardianSeatNavigator.open(
                            activity.fragmentContainer,
                            activity.roomViewModel.uiState.value.roomId,
                            marker.seatIndex
                        )
                    }
                    else -> {
                        Unreachable.throwUnreachable()
                    }
                }
            }
            5 -> {
                val failureReason = value as FailureReason
                // Every PK event is logged as a warning, including successful creation.
                AppLogger.warn("handlePkUiEvent $failureReason")
                when {
                    failureReason is PkCreatedEvent -> {
                        val fragmentContainer = activity.fragmentContainer
                        val pkId = failureReason.pkId
                        val ready = failureReason.isReady
                        // The PK id and ready flag travel into the bottom sheet through its
                        // factory. The tag passed below lets FragmentUtils identify the dialog
                        // inside the fragment container.
                        val dialog = PkStartBottomSheetDialog.newInstance(pkId, ready)
                        FragmentUtils.showDialogFragment(
                            dialog, fragmentContainer, "PkStartBottomSheetDialog"
                        )
                    }
                    failureReason is PkCancelled -> {
                        ToastUtils.showToast(activity, R.string.pk_has_been_cancelled)
                    }
                    failureReason is AlreadyParticipated -> {
                        ToastUtils.showToast(activity, R.string.participated_pk)
                    }
                    failureReason is PkCreateFailed -> {
                        // A failed PK creation shows the server's message as plain text, then
                        // opens the PK web page given by h5UrlProvider.
                        ToastUtils.showTextToast(activity, failureReason.message)

                        val webNavigator = activity.webNavigator
                        val fragmentContainer2 = activity.fragmentContainer
                        webNavigator.navigate(
                            fragmentContainer2,
                            activity.h5UrlProvider.pkPageUrl()
                        )
                    }
                    else -> {
                        Unreachable.throwUnreachable()
                    }
                }
            }
            6 -> {
                // The cast allows null, and a null value reaches throwUnreachable. Any non-null
                // event shows the same toast whatever its contents.
                val event = value as RequestSongUiEvent?
                AppLogger.warn("handleRequestSongUiEvent $event")
                when {
                    event != null -> {
                        ToastUtils.showToast(activity, R.string.request_song_nobody)
                    }
                    else -> {
                        Unreachable.throwUnreachable()
                    }
                }
            }
            7 -> {
                val event = value as VoiceRoomEvent
                AppLogger.info("handleVoiceRoomEvent $event")
                when {
                    // Entering another room goes through the view model with the target room id
                    // and the back-navigation info carried by the event.
                    event is EnterRoomEvent -> {
                        activity.roomViewModel.enterRoom(
                            roomId = event.roomId,
                            backInfo = event.backInfo
                        )
                    }
                    // NoopRoomEvent is matched only so it does not fall through to
                    // throwUnreachable.
                    event is NoopRoomEvent -> {}
                    else -> {
                        Unreachable.throwUnreachable()
                    }
                }
            }
            8 -> {
                val event = value as RoomEvent
                AppLogger.warn("handleEvent $event")
                when {
                    // Idle and reset both close the activity at once, with no dialog and without
                    // the explicit binder.stop() used by the branches below.
                    event == IdleEvent || event == ResetEvent -> {
                        activity.finish()
                    }
                    event is ShowRoomNotExistsWarning -> {
                        // The voice service is stopped before the dialog appears, so audio ends
                        // even if the user never presses the button. The activity itself closes
                        // only from the positive callback.
                        val binder = activity.voiceServiceBinder
                        binder.stop()
                        // Prefers the server's message and falls back to the built-in string when
                        // the message is empty.
                        val msg = event.message.takeIf { it.isNotEmpty() } ?: activity.getString(
                            R.string.voice_room_not_exists_warning
                        )
                        ConfirmDialogs.showConfirmDialogDefaults(
                            activity,
                            title = "",
                            message = msg,
                            onPositive = { activity.finish() }
                        )
                    }
                    event == RoomClosedEvent -> {
                        // Follows the same order as the not-exists warning: stop the service, then
                        // show a dialog whose positive button finishes the activity.
                        val binder = activity.voiceServiceBinder
                        binder.stop()
                        ConfirmDialogs.showConfirmDialogDefaults(
                            activity,
                            title = "",
                            message = activity.getString(R.string.voice_room_closed),
                            onPositive = { activity.finish() }
                        )
                    }
                    event is NavigateToLogin -> {
                        AppLogger.info("NavigateToLogin reason: ${event.reason}")
                        // Stops the service and closes the room without showing any UI. The reason
                        // only appears in the log.
                        val binder = activity.voiceServiceBinder
                        binder.stop()
                        activity.finish()
                    }
                    event is OpenQuickOrder -> {
                        activity.quickOrderNavigator.open(
                            activity.fragmentContainer,
                            R.id.overlayFragmentContainer
                        )
                    }
                    event == BecomeManagerHint -> {
                        ToastUtils.showToast(activity, R.string.become_manager_hint)
                    }
                    event is ReplyEvent -> {
                        // Open dialog fragments are dismissed before the reply is sent. The send
                        // is launched on the view model's scope and dispatcher, so emit returns at
                        // once and the send is tied to the view model's lifetime instead of this
                        // collector.
                        activity.dismissDialogFragments()
                        val viewModel = activity.roomViewModel
                        val targetId = event.targetId
                        val message = event.message
                        viewModel.viewModelScope.launch(viewModel.dispatcher) {
                            viewModel.sendReply(message, targetId)
                        }
                    }
                    event is DismissEvent -> {
                        activity.dismissDialogFragments()
                    }
                    event is ServerResponseError20 -> {
                        // Only the message is given to the dialog, with null for the remaining
                        // argument.
                        ConfirmDialogs.showNoticeMessageDialog(activity, event.message, null)
                    }
                    event == AddSuccessEvent -> {
                        ToastUtils.showToast(activity, R.string.add_success)
                    }
                    event is UserBlockedEvent -> {
                        // No positive callback is passed here, so confirming the blocked-user
                        // dialog triggers nothing beyond what showConfirmDialogDefaults does by
                        // default.
                        ConfirmDialogs.showConfirmDialogDefaults(
                            activity,
                            title = activity.getString(R.string.notice),
                            message = event.message
                        )
                    }
                    else -> {
                        Unreachable.throwUnreachable()
                    }
                }
            }
            9 -> {
                val event = value as GachaParams
                AppLogger.warn("handleGachaUiEvent $event")
                when {
                    event is PendingGameConfirm -> {
                        // The game is closed only after the user confirms. The cancel button is
                        // shown, and the toast appears just before onSuccessToCloseGame is called.
                        ConfirmDialogs.showConfirmDialogDefaults(
                            activity,
                            title = activity.getString(R.string.notice),
                            message = activity.getString(R.string.leave_voice_room_will_close_the_pending_game),
                            showCancel = true,
                            onPositive = {
                                ToastUtils.showToast(activity, R.string.begin_to_close_the_game)
                                activity.roomViewModel.onSuccessToCloseGame()
                            }
                        )
                    }
                    event == GameStartedEvent -> {
                        ConfirmDialogs.showNoticeDialog(activity, R.string.your_game_already_started)
                    }
                    else -> {
                        Unreachable.throwUnreachable()
                    }
                }
            }
            10 -> {
                val event = value as InputHint
                AppLogger.warn("handleMessageUiEvent $event")
                when {
                    // Each hint is a singleton matched by ==, except the two image and noble hints
                    // below, which are matched by type.
                    event == ChatNoServiceHint -> {
                        ConfirmDialogs.showConfirmDialogDefaults(
                            activity,
                            title = activity.getString(R.string.chat_no_service),
                            message = activity.getString(R.string.blocked)
                        )
                    }
                    event == EmptyMessageHint -> {
                        ConfirmDialogs.showNoticeMessageDialog(
                            activity,
                            activity.getString(R.string.message_can_not_be_empty),
                            null
                        )
                    }
                    event == NetworkErrorHint -> {
                        ConfirmDialogs.showNetworkErrorDialog(activity)
                    }
                    event is ImageTooLargeHint -> {
                        ConfirmDialogs.showNoticeDialog(activity, R.string.image_size_should_below_5mb)
                    }
                    // Picks the bullet-message text from privilege, the user's noble level and the
                    // remaining quota. With privilege at the top noble level and remaining 0, the
                    // text is the run-out message. With privilege at the top level and remaining
                    // 3, it is the top-noble text formatted with nobleName, 3 and the literal 20.
                    // With privilege below the top level, only remaining and 20 are formatted in.
                    // Without privilege, a level under the required noble's level asks for that
                    // noble by name, and otherwise the extra-privilege text is used.
                    event is BulletMessageHint -> {
                        val bullet = event.quota
                        val level = bullet.requiredNoble
                        val level2 = event.userLevel
                        val text = if (event.hasPrivilege) {
                            val left = event.nobleName
                            if (level2 == bullet.topNoble.level) {
                                val maxBullet = bullet.remaining
                                if (maxBullet == 0) {
                                    activity.getString(R.string.run_out_of_bullet_message)
                                } else {
                                    activity.getString(
                                        R.string.left_bullet_message_count_for_top_noble,
                                        left, maxBullet, 20
                                    )
                                }
                            } else {
                                activity.getString(
                                    R.string.left_bullet_message_count,
                                    bullet.remaining, 20
                                )
                            }
                        } else {
                            // Compares the user's level to requiredNoble.level as numbers. For a
                            // user at level 2 and a required level of 4, the text names the
                            // required noble. At level 4 or above, the higher-noble text is
                            // chosen.
                            if (level2 < level.level) {
                                activity.getString(
                                    R.string.get_required_noble_to_have_bullet_message_privilege,
                                    level.name
                                )
                            } else {
                                activity.getString(R.string.higher_noble_get_extra_bullet_message)
                            }
                        }
                        // Users with the privilege only get the text as a title on the refresh
                        // controller. Users without it get a promotion dialog that carries the
                        // required level, a fixed title and the text chosen above.
                        if (event.hasPrivilege) {
                            activity.roomViewModel.refreshController.setTitle(text)
                        } else {
                            val title =
                                activity.getString(R.string.bullet_message_promotion_dialog_title)
                            // 2131231340: icon resource of the bullet message promotion dialog
                            activity.roomViewModel.refreshController.setDialog(
                                PromotionDialogData(2131231340, level.level, title, text)
                            )
                        }
                    }
                    // Follows exactly the same decision tree as the bullet-message branch, with
                    // noble-announcement strings in place of bullet strings. Note that the
                    // non-top-level privileged case and the not-below-required unprivileged case
                    // both use higher_noble_get_more_noble_announcement, once with format
                    // arguments and once without.
                    event is NobleAnnouncementHint -> {
                        val bullet = event.quota
                        val level = bullet.requiredNoble
                        val level2 = event.userLevel
                        val text = if (event.hasPrivilege) {
                            val left = event.nobleName
                            if (level2 == bullet.topNoble.level) {
                                val maxBullet = bullet.remaining
                                if (maxBullet == 0) {
                                    activity.getString(R.string.run_out_of_noble_announcement)
                                } else {
                                    activity.getString(
                                        R.string.higher_noble_get_more_noble_announcement_for_top_noble,
                                        left, maxBullet, 20
                                    )
                                }
                            } else {
                                activity.getString(
                                    R.string.higher_noble_get_more_noble_announcement,
                                    bullet.remaining, 20
                                )
                            }
                        } else {
                            if (level2 < level.level) {
                                activity.getString(
                                    R.string.get_required_noble_to_have_noble_announcement_privilege,
                                    level.name
                                )
                            } else {
                                activity.getString(R.string.higher_noble_get_more_noble_announcement)
                            }
                        }
                        // As with bullet messages, the privilege flag alone decides between
                        // setting the title and showing the promotion dialog with its own icon and
                        // title.
                        if (event.hasPrivilege) {
                            activity.roomViewModel.refreshController.setTitle(text)
                        } else {
                            val title =
                                activity.getString(R.string.noble_announcement_promotion_dialog_title)
                            // 2131231500: icon resource of the noble announcement promotion dialog
                            activity.roomViewModel.refreshController.setDialog(
                                PromotionDialogData(2131231500, level.level, title, text)
                            )
                        }
                    }
                    else -> {
                        Unreachable.throwUnreachable()
                    }
                }
            }
            11 -> {
                val event = value as StickerEvent
                AppLogger.warn("handleStickerUiEvent $event")
                when {
                    event == StickerOnEvent -> {
                        // Reads stickerEnabled from the current uiState at the moment of the
                        // event. When enabled, StickerOn is queued as the pending action and the
                        // microphone is switched on; otherwise only StickerOff is queued and the
                        // mic is left as it is.
                        val state = activity.roomViewModel.uiState.value
                        if (state.stickerEnabled) {
                            activity.roomViewModel.refreshController.setPendingAction(
                                StickerOn
                            )
                            activity.roomViewModel.setMicEnabled(true)
                        } else {
                            activity.roomViewModel.refreshController.setPendingAction(
                                StickerOff
                            )
                        }
                    }
                    event is PlaySticker -> {
                        val provider = activity.roomViewModel.seatViewModel.provider.state.value.seatProvider
                        val ref = event.seatRef
                        // The seat reference may not resolve, for example when the seat is empty;
                        // the safe calls then skip playback without an error.
                        val seat = VoiceRoomActivity.resolveSeat(provider, ref)
                        seat?.seatInfo2?.channel?.play(event.stickerAnim)
                    }
                    event is ClearSticker -> {
                        // Clearing plays the event's animation on the local user's own seat
                        // channel, not on a seat given by the event.
                        activity.roomViewModel.seatViewModel.provider.state.value.seatProvider.current().seatInfo2.channel.play(
                            event.stickerAnim
                        )
                    }
                    else -> {
                        Unreachable.throwUnreachable()
                    }
                }
            }
            12 -> {
                val announcement = value as AnnouncementStatus
                AppLogger.warn("handleAnnouncementUiEvent $announcement")
                when {
                    // Announcement statuses only drive the floating manager. The two show branches
                    // build display items from raw info and enqueue them, while the other branches
                    // hide or dismiss.
                    announcement is DismissAnnouncements -> {
                        FloatingAnnouncementHelper.dismissFloatingAnnouncements(activity.floatingManager)
                    }
                    announcement is HideMarquee -> {
                        // The two hide calls here pass different boolean flags (false for the
                        // marquee, true for the floating announcement), and the ranking-refresh
                        // branch passes true to both.
                        activity.floatingManager.hideMarqueeAnnouncement(false)
                    }
                    announcement is ObjectHolder -> {
                        activity.floatingManager.hideFloatingAnnouncement(true)
                    }
                    announcement is ShowGlobalFloatingAnnouncement -> {
                        val info = announcement.announceInfo
                        // The builder receives four click callbacks, each forwarding the clicked
                        // item to the matching activity handler. Which callback fires is decided
                        // inside GlobalAnnouncementBuilder from the announcement info.
                        val itemModel = GlobalAnnouncementBuilder.build(
                            info,
                            onClick = { item ->
                                activity.onGlobalFloatingAnnouncementClick(item)
                            },
                            onVoiceRoomFloatingAnnouncementClick = { item ->
                                activity.onVoiceRoomFloatingAnnouncementClick(item)
                            },
                            onClickVoiceRoomOrderFloatingAnnouncement = { item ->
                                activity.onClickVoiceRoomOrderFloatingAnnouncement(item)
                            },
                            onClickVoiceRoomRecommendFloatingAnnouncement = { item ->
                                activity.onClickVoiceRoomRecommendFloatingAnnouncement(item)
                            }
                        )
                        // The item is enqueued rather than shown directly, unlike the type-1
                        // branch, so it waits behind any floating announcements already in the
                        // queue.
                        activity.floatingManager.enqueueFloatingAnnouncement(itemModel)
                    }
                    announcement is ShowMarqueeAnnouncement -> {
                        val info = announcement.info
                        // Dispatch checking and dispatch-announcement clicks go to the view model
                        // through method references, while recommend clicks go back to the
                        // activity.
                        val marquee = BroadcastEventBuilder.build(
                            info = info,
                            checkDispatch = activity.roomViewModel::checkDispatch,
                            onClickVoiceRoomDispatchAnnouncement = activity.roomViewModel::onClickVoiceRoomDispatchAnnouncement,
                            onClickVoiceRoomRecommend = { item ->
                                activity.onClickVoiceRoomRecommend(item)
                            }
                        )
                        activity.floatingManager.enqueueMarqueeAnnouncement(marquee)
                    }
                    else -> {
                        Unreachable.throwUnreachable()
                    }
                }
            }
            13 -> {
                val event = value as OrderUiEvent
                AppLogger.warn("handleOrderUiEvent $event")
                when {
                    event == PublishOrderSuccess -> {
                        // Both order outcomes use short toasts, unlike the standard-length toasts
                        // in the other branches.
                        ToastUtils.showShortToast(
                            activity,
                            R.string.voice_room_publish_dispatch_order_success_hint
                        )
                    }
                    event == OrderCanceled -> {
                        ToastUtils.showShortToast(
                            activity,
                            R.string.voice_room_dispatch_order_canceled_hint
                        )
                    }
                    else -> {
                        Unreachable.throwUnreachable()
                    }
                }
            }
            14 -> {
                val event = value as HourlyRankingUiEvent
                AppLogger.warn("handleHourlyRankingUiEvent $event")
                when {
                    event == PhoneNotBound -> {
                        ToastUtils.showToast(activity, R.string.please_bind_your_phone_first)
                    }
                    event == RankingRefresh -> {
                        // A ranking refresh hides both announcement kinds with the same flag and
                        // then resets the view model's microphone state.
                        activity.floatingManager.hideFloatingAnnouncement(true)
                        activity.floatingManager.hideMarqueeAnnouncement(true)
                        activity.roomViewModel.resetMicState()
                    }
                    event is RankingClear -> {
                        activity.roomViewModel.clearSeatSelection()
                    }
                    else -> {
                        Unreachable.throwUnreachable()
                    }
                }
            }
            15 -> {
                val event = value as GameUiEvent
                AppLogger.warn("handleVoiceRoomGameUiEvent $event")
                when {
                    event is OpenGame -> {
                        val gameNavigator = activity.gameNavigator
                        val fragmentContainer = activity.fragmentContainer
                        // The game configuration carried by the event is handed unchanged to the
                        // game navigator, which opens the game in the activity's fragment
                        // container.
                        val config: WebGameConfig = event.config
                        gameNavigator.openGame(
                            fragmentContainer,
                            config
                        )
                    }
                    event is GameUnsupported -> {
                        ConfirmDialogs.showNoticeDialog(activity, R.string.mini_game_unsupported)
                    }
                    else -> {
                        Unreachable.throwUnreachable()
                    }
                }
            }
            else -> {
                // Any eventType outside 0 to 15 is treated as the animation queue, and its value
                // must be an AnimQueueItem.
                processAnimQueue(value as AnimQueueItem)
            }
        }
    }

    /**
     * Handles one animation queue item per call. A full-screen animation is published to the view
     * model and the call then suspends until the activity reports that the animation ended or 15
     * seconds pass, whichever comes first. A thrown gift schedules a seat update unless gift
     * playback is disabled. Any other item is only logged.
     */
    suspend fun processAnimQueue(item: AnimQueueItem) {
        AppLogger.info("processVoiceRoomAnimQueue: $item")
        if (item is FullscreenAnim) {
            AppLogger.info("start to play fullscreenAnim: $item")
            activity.roomViewModel.setFullscreenAnim(fullscreenAnim = item)
            // withTimeoutOrNull returns null on timeout instead of throwing, so the end log and
            // the return still happen after 15000 ms even if awaitFullscreenAnimEnd never resumes.
            // Until then, emit does not return for this item.
            withTimeoutOrNull(15000L.toDuration(DurationUnit.MILLISECONDS)) {
                activity.awaitFullscreenAnimEnd()
            }
            AppLogger.info("end fullscreenAnim: $item")
        } else {
            val event2 = item as? TossGift
            // GiftPlaybackState.disabled is read at the moment the item arrives. A toss gift
            // received while playback is disabled is dropped, not deferred.
            if (event2 != null && !GiftPlaybackState.disabled.value) {
                activity.scheduleSeatUpdate(event2)
            }
        }
    }
}
