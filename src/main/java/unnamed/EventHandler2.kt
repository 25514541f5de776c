/*
 * Routes two-argument callbacks to per-screen handlers. The handler is chosen by the integer
 * handlerId fixed at construction, and the inherited receiver is the fragment, activity, view
 * model or holder that handler works on. Most handlers cast the first argument to one screen's
 * event type, often log it, and turn each case into a dialog, toast, navigation step, finish call
 * or coroutine launch. The second argument is read only by the composable and comment handlers.
 * Handled cases return Unit, an unmatched case in most handlers is reported through ErrorReporter
 * and yields null, and the relationship handler returns a built RelationshipUiModel instead.
 * Receiver and arguments are cast without checks, so a handlerId paired with the wrong receiver or
 * argument type fails at the cast with a ClassCastException.
 */
package unnamed

import androidx.compose.runtime.Composer
import android.os.Bundle
import com.pk.feature.album.album.AlbumFragment
import com.pk.feature.charge.ChargeActivity
import com.pk.feature.chat.room.ChatRoomFragment
import com.pk.feature.chat_group.chat_group_profile.ChatGroupUserProfileDialog
import com.pk.feature.chat_group.member_manage.presentation.GroupMemberManageFragment
import com.pk.feature.gift_transaction.GiftTransactionFragment
import com.pk.feature.guardian_seat.GuardianSeatPurchaseBottomSheetDialogFragment
import com.pk.feature.login.LoginActivity
import com.pk.feature.login.account_setup.AccountSetupFragment
import com.pk.feature.login.basic_user_info_setup.BasicUserInfoSetupFragment
import com.pk.feature.login.change_password.ChangePasswordFragment
import com.pk.feature.login.otp_validation.OtpValidationFragment
import com.pk.feature.login.password_reset.PasswordResetFragment
import com.pk.feature.login.password_reset.verification.PasswordResetVerificationFragment
import com.pk.feature.login.phone_binding.PhoneBindingFragment
import com.pk.feature.my_profile.exchange.DiamondExchangeFragment
import com.pk.feature.my_profile.promote.auto_reply.AutoReplyFragment
import com.pk.feature.my_profile.recommend_game.RecommendGameFragment
import com.pk.feature.order.OrderFragment
import com.pk.feature.order.order_center.OrderCenterActivity
import com.pk.feature.order.order_center.detail_case.CaseDetailOngoingFragment
import com.pk.feature.order.order_center.detail_order.OrderDetailHistoryFragment
import com.pk.feature.order.order_center.detail_order.OrderDetailOngoingFragment
import com.pk.feature.order.skill.OrderSkillFragment
import com.pk.feature.player_profile.guardian.GuardianBottomSheetDialogFragment
import com.pk.feature.skill.skill_management.skill_modify.SkillModifyFragment
import com.pk.model.MainNavDest
import com.pk.playone.R
import com.pk.playone.ui.main.MainActivity
import com.pk.ui.user_profile.UserProfileStrategy
import kotlin.jvm.functions.Function2
import androidx.lifecycle.viewModelScope

/**
 * The constructor takes arity, receiver, owner, name, signature and flags, but hands them to
 * FunctionReferenceBase in a different order: arity, flags, owner, receiver, name, signature. Only
 * handlerId is kept here, and invoke reads it on every call to pick a branch.
 */
class EventHandler2(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int,
    val handlerId: Int,
) : FunctionReferenceBase(arity, flags, owner, receiver, name, signature), Function2<Any?, Any?, Any?> {

    /**
     * Entry point through Function2. p1 and p2 are passed unchanged to the chosen handler, and its
     * result (Unit, null or a model object) is returned as is.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Ids 5, 7, 13, 14 and 23 have no branch of their own. They, and any other unlisted id
        // such as 29 or a negative number, fall through to the else branch and reach
        // handleSkillModifyEvent. For example, handlerId 23 makes p1 be cast to SkillModifyEvent.
        return when (handlerId) {
            // Each branch expects a matching receiver type. Id 0 needs an AccountSetupFragment
            // receiver, and any other receiver fails in the handler's cast.
            0 -> handleAccountSetupEvent(p1, p2)
            1 -> handleAlbumEvent(p1, p2)
            2 -> handleAutoReplyEvent(p1, p2)
            3 -> handleBasicUserInfoImage(p1, p2)
            4 -> handleCaseDetailEvent(p1, p2)
            6 -> handleChargeEvent(p1, p2)
            8 -> handleChatRoomEvent(p1, p2)
            9 -> handleChatViewImage(p1, p2)
            // Unlike the event branches, id 10 uses both arguments as Compose parameters rather
            // than an event object.
            10 -> handleComposableLambda(p1, p2)
            11 -> handleExchangeEvent(p1, p2)
            12 -> handleCommentAction(p1, p2)
            15 -> handleGuardianEvent(p1, p2)
            16 -> handleSeatPurchase(p1, p2)
            17 -> handleLoginEvent(p1, p2)
            18 -> handleOrderCenterEvent(p1, p2)
            19 -> handleOrderSuccess(p1, p2)
            20 -> handleOrderDetailEvent(p1, p2)
            21 -> handleOrderEvent(p1, p2)
            22 -> handleOrderSkillState(p1, p2)
            24 -> handleResetVerification(p1, p2)
            25 -> handlePhoneBindingEvent(p1, p2)
            // Id 26 is the only branch whose result is a data object rather than Unit or null.
            26 -> buildRelationshipData(p1, p2)
            27 -> reloadData(p1, p2)
            28 -> reloadDataOnce(p1, p2)
            else -> handleSkillModifyEvent(p1, p2)
        }
    }

    // ── 0: AccountSetupFragment ─────────────────────────────────────────────

    private fun handleAccountSetupEvent(p1: Any?, p2: Any?): Any? {
        // The cast throws if p1 is another type, and a null p1 also fails it. No handler in this
        // class checks before casting.
        val event = p1 as AccountSetupEvent
        val fragment = receiver as AccountSetupFragment
        // Every event is logged before the branch runs, including ones that later reach the
        // unmatched branch.
        AppLogger.info("event $event")
        when (event) {
            is AccountSetupSuccess -> {
                // The flow's current value is read when the event arrives, not when setup began.
                // If nextNeedUserInfo is true, the user continues to basic info setup. If it is
                // false, the hosting activity is finished.
                if (fragment.viewModel.uiState.flow.value.nextNeedUserInfo) {
                    // The keyboard is dismissed before the next screen is pushed into the same
                    // container that the fragment uses.
                    FragmentExt.dismissSoftKeyboard(fragment)
                    BasicUserInfoSetupFragment.navigateTo(fragment.K(), fragment.containerId)
                } else {
                    // If the fragment is no longer attached, activity is null, nothing happens,
                    // and the handler still returns Unit.
                    fragment.activity?.finish()
                }
            }
            // This is an object case, matched by equality rather than with is, so it takes no data
            // from the event.
            AccountSetupPasswordTooShort -> {
                fragment.activity?.let { DialogExt.showNoticeDialog(it, R.string.password_too_short) }
            }
            is AccountSetupError -> {
                // The server-provided text is shown directly, with no string resource fallback.
                fragment.activity?.let { DialogExt.showNoticeMessage(it, event.message, null) }
            }
            else -> {
                // This is the only route to a null result. The event is reported first, then null
                // is returned instead of Unit.
                ErrorReporter.noWhenBranchMatched()
                return null
            }
        }
        // Unit is returned for every handled case, including cases where the activity was null and
        // nothing was shown.
        return Unit
    }

    // ── 1: AlbumFragment ────────────────────────────────────────────────────

    private fun handleAlbumEvent(p1: Any?, p2: Any?): Any? {
        // p1 must be an AlbumEvent, and p2 is ignored.
        val event = p1 as AlbumEvent
        val fragment = receiver as AlbumFragment
        when (event) {
            is AlbumUploadError -> {
                // Only the error case carries its own message. The two failure cases below use
                // fixed string resources.
                fragment.activity?.let { DialogExt.showNoticeMessage(it, event.message, null) }
            }
            // Upload and compression failures share the error title and differ only in the body
            // resource.
            AlbumUploadFailed -> fragment.activity?.let {
                DialogExt.showDialog(
                    it, fragment.getString(R.string.error), fragment.getString(R.string.upload_photo_error),
                    null, false, null, null, null, null, null, null, 4092
                )
            }
            AlbumCompressFailed -> fragment.activity?.let {
                DialogExt.showDialog(
                    it, fragment.getString(R.string.error), fragment.getString(R.string.compress_photo_error),
                    null, false, null, null, null, null, null, null, 4092
                )
            }
            // A successful deletion and an appeal submission give short toasts rather than
            // dialogs.
            AlbumDeleteSuccess -> fragment.activity?.let { ToastExt.showToast(it, R.string.delete_photo_success) }
            AlbumAppealSubmitted -> fragment.activity?.let { ToastExt.showToast(it, R.string.appeal_submitted) }
            else -> {
                // An unmatched album event is reported, and null is returned.
                ErrorReporter.noWhenBranchMatched()
                return null
            }
        }
        return Unit
    }

    // ── 2: AutoReplyFragment ────────────────────────────────────────────────

    private fun handleAutoReplyEvent(p1: Any?, p2: Any?): Any? {
        // The receiver must be the AutoReplyFragment that owns the voice recording UI.
        val event = p1 as AutoReplyEvent
        val fragment = receiver as AutoReplyFragment
        AppLogger.info("event: $event")
        when (event) {
            is AutoReplyVoiceRecordStart -> {
                // The recording work runs in FragmentSuspendBlock on the scope that
                // CommonExt.lifecycleScope builds from the fragment, with no extra context. This
                // call only launches it and returns Unit at once.
                CoroutineLauncher.launch(
                    CommonExt.lifecycleScope(fragment.O().C()), null, null,
                    FragmentSuspendBlock(fragment, null, 10), 3
                )
            }
            is AutoReplyVoiceTooShort -> fragment.activity?.let {
                // The title is an empty string, so only the too-short message text is supplied.
                DialogExt.showDialog(
                    it, "", fragment.getString(R.string.voice_less_than_2_sec_error),
                    null, false, null, null, null, null, null, null, 4092
                )
            }
            is AutoReplyVoiceTooLong -> fragment.activity?.let {
                // This mirrors the too-short case, with the too-long resource as the body.
                DialogExt.showDialog(
                    it, "", fragment.getString(R.string.voice_more_than_2_min_error),
                    null, false, null, null, null, null, null, null, 4092
                )
            }
            is AutoReplyServerError -> fragment.activity?.let { DialogExt.showNoticeMessage(it, event.message, null) }
            // A network error and a timeout are grouped in one branch and show the same network
            // error dialog.
            AutoReplyNetworkError,
            AutoReplyTimeout -> fragment.activity?.let { DialogExt.showNoticeDialog(it, R.string.network_error_content) }
            else -> {
                // An unmatched auto reply event is reported, and null is returned.
                ErrorReporter.noWhenBranchMatched()
                return null
            }
        }
        return Unit
    }

    // ── 3: BasicUserInfoSetupFragment image result ──────────────────────────

    private fun handleBasicUserInfoImage(p1: Any?, p2: Any?): Any? {
        // p1 is an ImageResult, a different type from the event classes the other handlers take.
        val imageResult = p1 as ImageResult
        val fragment = receiver as BasicUserInfoSetupFragment
        val logger = AppLogger
        // The result is logged before branching, so ignored states also leave a trace.
        logger.info("handleImageResult $imageResult")
        // Each image stage goes to a different place. A selection launches CapturedSuspendBlock in
        // the fragment's lifecycle scope. A clipped or compressed file launches AvatarSuspendBlock
        // in the view model scope on its dispatcher.
        when (imageResult) {
            is ImageSelected -> {
                // CapturedSuspendBlock receives both the fragment and the selection result, so the
                // coroutine can work with the chosen image.
                CoroutineLauncher.launch(
                    CommonExt.lifecycleScope(fragment.O().C()), null, null,
                    CapturedSuspendBlock(24, null, fragment, imageResult), 3
                )
            }
            is ImageClipped -> {
                val viewModel = fragment.viewModel
                // The clipped file is passed before the view model in AvatarSuspendBlock's
                // arguments.
                CoroutineLauncher.launch(
                    viewModel.viewModelScope, viewModel.dispatcher, null,
                    AvatarSuspendBlock(imageResult.file, viewModel, null), 2
                )
            }
            is ImageCompressed -> {
                val viewModel = fragment.viewModel
                // The compressed case passes the view model first and the file second, the reverse
                // of the clipped case.
                CoroutineLauncher.launch(
                    viewModel.viewModelScope, viewModel.dispatcher, null,
                    AvatarSuspendBlock(viewModel, imageResult.file, null), 2
                )
            }
            else -> {
                // Unlike the event handlers, an unmatched image result is only logged and still
                // returns Unit. ErrorReporter is not called.
                logger.info("do nothing for state $imageResult")
            }
        }
        return Unit
    }

    // ── 4: CaseDetailOngoingFragment ────────────────────────────────────────

    private fun handleCaseDetailEvent(p1: Any?, p2: Any?): Any? {
        // The receiver must be a CaseDetailOngoingFragment, and p2 is not used.
        val event = p1 as CaseDetailEvent
        val fragment = receiver as CaseDetailOngoingFragment
        when (event) {
            // Two different object events share one branch and open the same notice/success
            // dialog.
            CaseDetailLoading, CaseDetailReloaded -> {
                fragment.activity?.let {
                    // CaseDetailCallback is built with the fragment and 4 and given as the
                    // dialog's callback argument. It holds a reference to the fragment while the
                    // dialog is shown.
                    DialogExt.showDialog(
                        it, fragment.getString(R.string.notice), fragment.getString(R.string.success),
                        null, false, null, null, null, null, null, CaseDetailCallback(fragment, 4), 2044
                    )
                }
            }
            is CaseDetailError -> {
                // An error event shows the message text it carries.
                fragment.activity?.let { DialogExt.showNoticeMessage(it, event.message, null) }
            }
            else -> {
                // An unmatched case detail event is reported, and null is returned.
                ErrorReporter.noWhenBranchMatched()
                return null
            }
        }
        return Unit
    }

    // ── 6: ChargeActivity ───────────────────────────────────────────────────

    private fun handleChargeEvent(p1: Any?, p2: Any?): Any? {
        val event = p1 as ChargeEvent
        // The receiver is itself the activity, so dialogs take it directly with no null check on
        // an attached activity.
        val activity = receiver as ChargeActivity
        // Each charge event is logged before dispatch.
        AppLogger.info("event $event")
        when (event) {
            is LastPurchaseSuccess -> DialogExt.showNoticeDialog(activity, R.string.last_purchase_success)
            is PurchaseSuccessEvent -> DialogExt.showNoticeDialog(activity, R.string.purchase_success)
            is PurchaseFailedEvent -> DialogExt.showDialog(
                activity, activity.getString(R.string.purchase_failed), activity.getString(R.string.purchase_error_message),
                null, false, null, null, null, null, null, null, 4092
            )
            is ChargeClose -> activity.finish()
            is FloatingAnnouncementEvent -> {
                // The event's message becomes a floating item through ActivityTabs.toFloatingItem,
                // with its four optional arguments left null.
                val data = ActivityTabs.toFloatingItem(event.message, null, null, null, null)
                // The item is then shown by the activity's floatingManager, not in a dialog.
                activity.floatingManager.show(data)
            }
            else -> {
                // An unmatched charge event is reported, and null is returned.
                ErrorReporter.noWhenBranchMatched()
                return null
            }
        }
        return Unit
    }

    // ── 8: ChatRoomFragment events ──────────────────────────────────────────

    private fun handleChatRoomEvent(p1: Any?, p2: Any?): Any? {
        // The receiver must be a ChatRoomFragment. This handler covers the largest set of cases in
        // the class.
        val event = p1 as ChatRoomEvent
        val fragment = receiver as ChatRoomFragment
        val logger = AppLogger
        // Every chat room event is logged before the branch runs.
        logger.info("event $event")
        when (event) {
            is MessageEmpty -> {
                DialogExt.showNoticeMessage(
                    fragment.requireActivity(), fragment.getString(R.string.message_can_not_be_empty), null
                )
            }
            is ChatNoService -> DialogExt.showDialog(
                fragment.requireActivity(), fragment.getString(R.string.chat_no_service), fragment.getString(R.string.blocked),
                null, false, null, null, null, null, null, null, 4092
            )
            is OrderCreatedEvent -> {
                // The order data is kept in a local so its status can be logged before navigation.
                val orderData = event.orderData
                logger.info("event.orderData.orderStatus ${orderData.orderStatus}")
                // Navigation goes through the static OrderNavigator helper, with the fragment's
                // orderNavigator as its first argument.
                OrderNavigator.navigateToOrder(fragment.orderNavigator, fragment.requireActivity(), orderData, 4)
            }
            is OrderDetailEvent -> fragment.orderNavigator.navigateToOrderDetail(fragment.requireActivity(), event.orderId, true)
            is VoiceTooShortEvent -> DialogExt.showDialog(
                fragment.requireActivity(), "", fragment.getString(R.string.voice_less_than_2_sec_error),
                null, false, null, null, null, null, null, null, 4092
            )
            is ChatServerError -> fragment.activity?.let { DialogExt.showNoticeMessage(it, event.message, null) }
            is ChatRetry -> {
                // Retry events show the shared network error dialog rather than retrying anything
                // here.
                DialogExt.showNetworkErrorDialog(fragment.requireActivity())
            }
            is ImageTooLargeEvent -> fragment.activity?.let { DialogExt.showNoticeDialog(it, R.string.image_size_should_below_5mb) }
            is GuildAcceptHint -> fragment.activity?.let { DialogExt.showNoticeDialog(it, R.string.guild_invitation_accept_hint) }
            is GuildRejectHint -> fragment.activity?.let { DialogExt.showNoticeDialog(it, R.string.guild_invitation_reject_hint) }
            is SendGiftFailed -> fragment.activity?.let {
                DialogExt.showDialog(
                    it, fragment.getString(R.string.gift), fragment.getString(R.string.send_gift_fail),
                    null, false, null, null, null, null, null, null, 4092
                )
            }
            is InsufficientGiftBalance ->
                fragment.activity?.let {
                    // The go_charge label is passed as the positive button text.
                    // ChatRoomDialogCallback(fragment, 10) holds the fragment for the dialog's
                    // callback slot.
                    DialogExt.showDialog(
                        it, fragment.getString(R.string.balance_not_enough_title), fragment.getString(R.string.diamond_not_enough_hint),
                        fragment.getString(R.string.go_charge), false, null, null, null, null, null,
                        ChatRoomDialogCallback(fragment, 10), 2036
                    )
                }
            is VoiceRoomCreateEvent -> {
                // The keyboard is dismissed before the voice room creation screen is pushed into
                // the fragment's container.
                FragmentExt.dismissSoftKeyboard(fragment)
                // The room is created as CreateVoiceRoomType.PrivateRoom for the event's groupId.
                VoiceRoomNavigator.createRoom(
                    fragment.voiceRoomNavigator, fragment.K(), fragment.containerId,
                    CreateVoiceRoomType.PrivateRoom, event.groupId, 8
                )
            }
            is NavigateToVoiceRoom -> {
                fragment.activity?.let {
                    // prepareLeave runs before MainActivity is started, and only when an activity
                    // is attached. If there is no activity, neither happens.
                    fragment.prepareLeave()
                    // The invite path records RoomSource.ChatVoiceRoomInvite and carries the
                    // event's roomInviteInfo into the destination.
                    val room = MainNavDest.VoiceRoom(event.roomId, RoomSource.ChatVoiceRoomInvite, event.roomInviteInfo, 8)
                    MainActivity.start(it, room)
                }
            }
            is NavigateToVoiceRoomNoInvite -> {
                fragment.activity?.let {
                    fragment.prepareLeave()
                    // The no-invite path passes RoomSource.Undefined and no invite info for the
                    // same roomId field.
                    val room = MainNavDest.VoiceRoom(event.roomId, RoomSource.Undefined, null, 12)
                    MainActivity.start(it, room)
                }
            }
            is NavigateToGroupChat -> {
                // Group chat navigation is launched through RetryUtils.launchWith on the
                // fragment's lifecycle scope, using RetryUtils.defaultContext.
                RetryUtils.launchWith(
                    CommonExt.lifecycleScope(fragment.O().C()), RetryUtils.defaultContext,
                    ChatRoomSuspendBlock(fragment, null, 4)
                )
            }
            is NavigateToGiftRecord -> {
                // Fails fast when the navigator was never injected
                fragment.giftTransactionNavigator
                // The gift record screen opens with GiftListType.MyListedGifts in the fragment's
                // container.
                GiftTransactionFragment.navigateTo(fragment.K(), fragment.containerId, GiftListType.MyListedGifts)
            }
            is SystemMaintenance -> {
                // A system maintenance warning is a toast, not a blocking dialog.
                fragment.activity?.let { ToastExt.showToast(it, R.string.system_maintenance_warning) }
            }
            is BagGiftLocked -> {
                fragment.activity?.let {
                    // The title is left empty, and only the locked hint is shown.
                    DialogExt.showDialog(
                        it, "", fragment.getString(R.string.bag_gift_locked_hint),
                        null, false, null, null, null, null, null, null, 4092
                    )
                }
            }
            is BlockedNotice -> {
                // If the event carries no message, the generic blocked_hint resource is used
                // instead. For example, a BlockedNotice with a null message shows the blocked_hint
                // text.
                val message = event.message
                    ?: (fragment.getString(R.string.blocked_hint))
                // ChatRoomDialogCallback(fragment, 11) is attached to this dialog. It differs from
                // the insufficient-balance dialog only in its second argument.
                DialogExt.showDialog(
                    fragment.requireActivity(), fragment.getString(R.string.notice), message,
                    null, false, null, null, null, null, null, ChatRoomDialogCallback(fragment, 11), 2012
                )
            }
            is RecommendGameEvent -> {
                // Fails fast when the navigator was never injected
                fragment.myProfileNavigator
                // The recommend game screen is pushed into the same container as the chat room.
                RecommendGameFragment.navigateTo(fragment.K(), fragment.containerId)
            }
            else -> {
                // An unmatched chat room event is reported, and null is returned.
                ErrorReporter.noWhenBranchMatched()
                return null
            }
        }
        return Unit
    }

    // ── 9: ChatRoomFragment image result ────────────────────────────────────

    private fun handleChatViewImage(p1: Any?, p2: Any?): Any? {
        // This is the chat room's image path, reached by id 9 rather than the event path of id 8.
        val imageResult = p1 as ImageResult
        val fragment = receiver as ChatRoomFragment
        val logger = AppLogger
        // The result is logged before any action is taken.
        logger.info("handleImageResult $imageResult")
        when (imageResult) {
            is ImageSelected -> {
                // The selected image's URI is converted to a string for the preview screen.
                // PreviewConfirmCallback keeps the fragment and the original result, so the
                // confirmation can act on this image.
                fragment.photoPreviewNavigator.previewImage(
                    fragment.K(),
                    fragment.containerId,
                    imageResult.uri.toString(),
                    PreviewConfirmCallback(8, fragment, imageResult),
                )
            }
            is ImageCompressed -> {
                val viewModel = fragment.viewModel
                // The compressed file is uploaded by ChatUploadSuspendBlock in the view model
                // scope on its dispatcher.
                CoroutineLauncher.launch(
                    viewModel.viewModelScope, viewModel.dispatcher, null,
                    ChatUploadSuspendBlock(viewModel, imageResult.file, null, 1), 2
                )
            }
            else -> {
                // Other image states are only logged and still return Unit.
                logger.info("do nothing for state $imageResult")
            }
        }
        return Unit
    }

    // ── 10: ComposableLambdaHolder ──────────────────────────────────────────

    private fun handleComposableLambda(p1: Any?, p2: Any?): Any? {
        // p1 must be a Compose runtime Composer.
        val composer = p1 as Composer
        // p2 is cast to Number and then converted with toInt, so any boxed numeric type is
        // accepted. A null p2 fails the cast.
        val changed = (p2 as Number).toInt()
        (receiver as ComposableLambdaHolder).render(composer, changed)
        // Rendering happens inside render, and this handler only returns Unit.
        return Unit
    }

    // ── 11: DiamondExchangeFragment ─────────────────────────────────────────

    private fun handleExchangeEvent(p1: Any?, p2: Any?): Any? {
        // p1 must be an ExchangeEvent, and p2 is ignored.
        val event = p1 as ExchangeEvent
        val fragment = receiver as DiamondExchangeFragment
        when (event) {
            // A successful exchange is an object case, matched by equality.
            ExchangeSuccess -> {
                fragment.activity?.let {
                    DialogExt.showDialog(
                        it, fragment.getString(R.string.notice), fragment.getString(R.string.exchange_success),
                        null, false, null, null, null, null, null, null, 4092
                    )
                }
            }
            is ExchangeError -> {
                // The error shows the message text it carries.
                fragment.activity?.let { DialogExt.showNoticeMessage(it, event.message, null) }
            }
            // An account that is not authenticated gets a can_not_operation titled dialog rather
            // than the generic error notice.
            ExchangeNotAuthenticated -> {
                fragment.activity?.let {
                    DialogExt.showDialog(
                        it, fragment.getString(R.string.can_not_operation), fragment.getString(R.string.not_authenticated),
                        null, false, null, null, null, null, null, null, 4092
                    )
                }
            }
            else -> {
                // An unmatched exchange event is reported, and null is returned.
                ErrorReporter.noWhenBranchMatched()
                return null
            }
        }
        return Unit
    }

    // ── 12: CommentStateHolder ──────────────────────────────────────────────

    private fun handleCommentAction(p0: Any?, p1: Any?): Any? {
        // p0 must be a String comment id. A null p0 fails the cast.
        val commentId = p0 as String
        // p1 must be a non-null Boolean, and it decides whether the comment action is a like.
        val isLike = p1 as Boolean
        val holder = receiver as CommentStateHolder
        // The action runs in CommentActionSuspendBlock in the holder's viewModelScope on its
        // dispatcher. The handler itself returns Unit at once.
        CoroutineLauncher.launch(
            holder.viewModelScope, holder.dispatcher, null,
            CommentActionSuspendBlock(null, holder, commentId, isLike), 2
        )
        return Unit
    }

    // ── 15: GuardianBottomSheetDialogFragment ───────────────────────────────

    private fun handleGuardianEvent(p1: Any?, p2: Any?): Any? {
        // p1 must be a GuardianEvent, and the receiver must be the guardian bottom sheet.
        val event = p1 as GuardianEvent
        val fragment = receiver as GuardianBottomSheetDialogFragment
        // Each guardian event is logged before dispatch.
        AppLogger.info("handleEvent $event")
        when (event) {
            GuardianConfirm -> {
                fragment.activity?.let {
                    // The confirm action is a bound reference to
                    // fragment.viewModel::confirmDonateForGuardian. The view model instance is
                    // fixed when the dialog is built.
                    DialogExt.showDialog(
                        it, fragment.getString(R.string.become_guardian), fragment.getString(R.string.confirm_to_become_guardian),
                        null, true, null, null, null, null, null,
                        fragment.viewModel::confirmDonateForGuardian, 2028
                    )
                }
            }
            is GuardianDonateSuccess -> {
                (fragment.w as? PlayerProfileHost)?.donateForGuardianSuccess(event.guardianData)
                // After success, a toast is shown only when an activity is attached. v0 is still
                // called either way.
                fragment.activity?.let { ToastExt.showToast(it, R.string.you_have_become_guardian) }
                fragment.v0()
            }
            // This matches the success branch, except that no guardian data is passed back to a
            // host.
            GuardianDonateAlready -> {
                fragment.activity?.let { ToastExt.showToast(it, R.string.you_have_become_guardian) }
                fragment.v0()
            }
            GuardianInsufficientBalance -> {
                // requireActivity is used here, so a detached fragment throws instead of skipping
                // the dialog. ChargeDiamondCallback(13, fragment) is the dialog's callback.
                DialogExt.showDialog(
                    fragment.requireActivity(),
                    fragment.getString(R.string.balance_not_enough_title),
                    fragment.getString(R.string.diamond_not_enough_hint),
                    fragment.getString(R.string.go_charge), true, null, null, null, null, null,
                    ChargeDiamondCallback(13, fragment), 2020
                )
            }
            is GuardianToast -> fragment.activity?.let { ToastExt.showToastText(it, event.message) }
            is GuardianError -> fragment.activity?.let { DialogExt.showNoticeMessage(it, event.message, null) }
            else -> {
                // An unmatched guardian event is reported, and null is returned.
                ErrorReporter.noWhenBranchMatched()
                return null
            }
        }
        return Unit
    }

    // ── 16: GuardianSeatPurchaseBottomSheetDialogFragment ───────────────────

    private fun handleSeatPurchase(p0: Any?, p1: Any?): Any? {
        // p0 must be a SeatPurchaseEvent, and the receiver must be the seat purchase bottom sheet.
        val event = p0 as SeatPurchaseEvent
        val fragment = receiver as GuardianSeatPurchaseBottomSheetDialogFragment
        // Each purchase event is logged before dispatch.
        AppLogger.info("handleEvent $event")
        when (event) {
            is PurchaseSuccess -> {
                // The seat type is mapped to its display name. Bronze, Silver and Gold each use
                // their own resource.
                val seatType = when (event.seatType) {
                    SeatType.Bronze -> fragment.getString(R.string.guardian_seat_name_bronze)
                    SeatType.Silver -> fragment.getString(R.string.guardian_seat_name_silver)
                    SeatType.Gold -> fragment.getString(R.string.guardian_seat_name_gold)
                    else -> {
                        // An unknown seat type makes the whole handler return null before any
                        // dialog is built.
                        ErrorReporter.noWhenBranchMatched()
                        return null
                    }
                }
                // The day count is formatted with the localized day label.
                val days = EventParams.formatDays(event.days, fragment.getString(R.string.day))
                // The seat name and the formatted days fill the already_purchased template, in
                // that order.
                val content = TextFormat.format(fragment.getString(R.string.already_purchased), seatType, days)
                fragment.activity?.let {
                    // The confirm button dismisses the sheet through the bound
                    // fragment::dismissAllowingStateLoss reference.
                    DialogExt.showDialog(
                        it, fragment.getString(R.string.buy_success), content,
                        fragment.getString(R.string.confirm), false, null, null, null, null, null,
                        fragment::dismissAllowingStateLoss, 1988
                    )
                }
            }
            // This is an object case. Its dialog has the same shape as the guardian
            // insufficient-balance dialog but uses ChargeDiamondCallback(14, fragment).
            InsufficientBalance ->
                fragment.activity?.let {
                    DialogExt.showDialog(
                        it, fragment.getString(R.string.balance_not_enough_title), fragment.getString(R.string.diamond_not_enough_hint),
                        fragment.getString(R.string.go_charge), true, null, null, null, null, null,
                        ChargeDiamondCallback(14, fragment), 2020
                    )
                }
            is PurchaseError -> fragment.activity?.let { DialogExt.showNoticeMessage(it, event.message, null) }
            else -> {
                // An unmatched seat purchase event is reported, and null is returned.
                ErrorReporter.noWhenBranchMatched()
                return null
            }
        }
        return Unit
    }

    // ── 17: LoginActivity ───────────────────────────────────────────────────

    private fun handleLoginEvent(p1: Any?, p2: Any?): Any? {
        // The receiver is the LoginActivity itself, so dialogs and finish need no activity lookup.
        val event = p1 as LoginEvent
        val activity = receiver as LoginActivity
        // Every login event is logged before dispatch.
        AppLogger.info("event $event")
        when (event) {
            is LoginAccountBlocked -> DialogExt.showNoticeDialog(activity, R.string.account_blocked_hint)
            is LoginNetworkError -> DialogExt.showDialog(
                activity, activity.getString(R.string.network_error_title), activity.getString(R.string.network_error_content),
                null, false, null, null, null, null, null, null, 4092
            )
            is LoginFinish -> activity.finish()
            is LoginFinishAlt -> activity.finish()
            is LoginDeepLink -> {
                // Before the link is opened, an empty string is stored under a null key in the
                // view model's repository preferences.
                activity.viewModel.repository.preferences.put(null, "")
                // Fails fast when the navigator was never injected
                activity.appNavigator
                // The link opens through AdLinkLauncher, under the ad_link_redirect_data key.
                AdLinkLauncher.open(activity, "ad_link_redirect_data", event.link)
            }
            // The overlay case shows basic user info setup in R.id.overlayFragmentContainer rather
            // than in a fragment container.
            LoginOverlay -> BasicUserInfoSetupFragment.navigateTo(
                activity.m(),
                R.id.overlayFragmentContainer
            )
            is LoginAppNotFound -> ToastExt.showToast(activity, R.string.app_not_found)
            else -> {
                // An unmatched login event is reported, and null is returned.
                ErrorReporter.noWhenBranchMatched()
                return null
            }
        }
        return Unit
    }

    // ── 18: OrderCenterActivity ─────────────────────────────────────────────

    private fun handleOrderCenterEvent(p1: Any?, p2: Any?): Any? {
        // p1 must be an OrderCenterEvent, and p2 is ignored.
        val event = p1 as OrderCenterEvent
        val activity = receiver as OrderCenterActivity
        // All handling is left to the activity's own handleEvent. This handler adds only the casts
        // and the Unit result.
        activity.handleEvent(event)
        return Unit
    }

    // ── 19: OrderDetailHistoryFragment ──────────────────────────────────────

    private fun handleOrderSuccess(p0: Any?, p1: Any?): Any? {
        // p0 must be an OrderSuccessEvent from the order history screen.
        val event = p0 as OrderSuccessEvent
        val fragment = receiver as OrderDetailHistoryFragment
        // A GoOrderDetail action is dispatched to the shared order center view model, with its
        // third argument false. The ongoing screen dispatches the same action with true.
        fragment.orderCenterViewModel.actions.dispatch(
            GoOrderDetail(
                event.orderData,
                event.labelListData,
                false
            )
        )
        return Unit
    }

    // ── 20: OrderDetailOngoingFragment ──────────────────────────────────────

    private fun handleOrderDetailEvent(p1: Any?, p2: Any?): Any? {
        // p1 is cast to CouponEvent, and the receiver must be the ongoing order detail fragment.
        val event = p1 as CouponEvent
        val fragment = receiver as OrderDetailOngoingFragment
        when (event) {
            // A coupon success opens a notice dialog with OrderDetailCallback(fragment, 3) as its
            // callback.
            CouponSuccess -> {
                fragment.activity?.let {
                    DialogExt.showDialog(
                        it, fragment.getString(R.string.notice), fragment.getString(R.string.success),
                        null, false, null, null, null, null, null, OrderDetailCallback(fragment, 3), 2044
                    )
                }
            }
            is NavigateToOrderDetail -> {
                // The third GoOrderDetail argument is true here, unlike false in the history
                // screen's handler.
                fragment.orderCenterViewModel.actions.dispatch(
                    GoOrderDetail(
                        event.orderData,
                        event.labelListData,
                        true
                    )
                )
            }
            is CouponObtained -> {
                // Fails fast when the navigator was never injected
                fragment.couponNavigator
                // The coupon dialog is shown through CouponDialogLauncher with the event's coupon.
                CouponDialogLauncher.show(fragment.H(), event.coupon)
            }
            is ServerResponseErrorEvent -> {
                // A server error shows the message text it carries.
                fragment.activity?.let { DialogExt.showNoticeMessage(it, event.message, null) }
            }
            else -> {
                // An unmatched coupon event is reported, and null is returned.
                ErrorReporter.noWhenBranchMatched()
                return null
            }
        }
        return Unit
    }

    // ── 21: OrderFragment ───────────────────────────────────────────────────

    private fun handleOrderEvent(p1: Any?, p2: Any?): Any? {
        // p1 must be an OrderEvent, and the receiver must be the OrderFragment.
        val event = p1 as OrderEvent
        val fragment = receiver as OrderFragment
        when (event) {
            is OrderSuccess -> {
                fragment.activity?.let {
                    // OrderSuccessCallback keeps the fragment and the full event, so the dialog's
                    // callback can use its data.
                    DialogExt.showDialog(
                        it, fragment.getString(R.string.notice), fragment.getString(R.string.order_success),
                        null, false, null, null, null, null, null, OrderSuccessCallback(25, fragment, event), 2012
                    )
                }
            }
            is OrderFailed -> fragment.activity?.let {
                DialogExt.showDialog(
                    it, fragment.getString(R.string.error), fragment.getString(R.string.order_failed),
                    null, false, null, null, null, null, null, null, 4092
                )
            }
            is InsufficientDiamonds -> fragment.activity?.let {
                // The go_charge button and OrderDialogCallback(fragment, 1) are passed to this
                // dialog.
                DialogExt.showDialog(
                    it, fragment.getString(R.string.balance_not_enough_title), fragment.getString(R.string.diamond_not_enough_hint),
                    fragment.getString(R.string.go_charge), true, null, null, null, null, null,
                    OrderDialogCallback(fragment, 1), 2020
                )
            }
            is FreeTrialQuantityLimit -> {
                // This toast needs only a context, so it checks fragment.context rather than
                // activity.
                fragment.context?.let {
                    ToastExt.showToastText(it, fragment.getString(R.string.order_failed_free_trial_quantity))
                }
            }
            is PhoneNotBoundFreeTrial -> {
                fragment.activity?.let {
                    // Two OrderDialogCallback instances, 2 and 3, fill two adjacent callback slots
                    // of this dialog.
                    DialogExt.showDialog(
                        it, "", fragment.getString(R.string.phone_not_bound_free_trial_hint),
                        fragment.getString(R.string.go_binding), true, null, null, null, null,
                        OrderDialogCallback(fragment, 2), OrderDialogCallback(fragment, 3), 996
                    )
                }
            }
            is PhoneNotBoundCoupon -> {
                fragment.activity?.let {
                    // The coupon variant mirrors the free trial one but uses callbacks 4 and 5 and
                    // the coupon hint text.
                    DialogExt.showDialog(
                        it, "", fragment.getString(R.string.phone_not_bound_coupon_hint),
                        fragment.getString(R.string.go_binding), true, null, null, null, null,
                        OrderDialogCallback(fragment, 4), OrderDialogCallback(fragment, 5), 996
                    )
                }
            }
            // The charge screen opens only when an activity is attached. Otherwise nothing is
            // opened and V is not called.
            FreeTrialLimitReached -> {
                fragment.activity?.let {
                    val chargeNavigator = fragment.chargeNavigator
                    val reason = ChargePromptType.NormalOrderFreeTrialLimit
                    // The ui state is read twice. If skill is null, both userId and gameName
                    // become empty strings, so openCharge(it, reason, "", "") is called.
                    val userId = fragment.viewModel.uiState.flow.value.skill?.userId ?: ""
                    val gameName = fragment.viewModel.uiState.flow.value.skill?.gameName ?: ""
                    chargeNavigator.openCharge(it, reason, userId, gameName)
                    // This runs only when hostFragmentManager returns a value.
                    FragmentExt.hostFragmentManager(fragment)?.V()
                }
            }
            is OrderErrorMessage -> fragment.activity?.let { DialogExt.showNoticeMessage(it, event.message, null) }
            TimeSlotError -> fragment.activity?.let {
                DialogExt.showDialog(
                    it, fragment.getString(R.string.appointment_time_error), fragment.getString(R.string.please_select_another_time),
                    null, false, null, null, null, null, null, null, 4092
                )
            }
            // A missing Steam game selection shows a notice dialog from a fixed resource.
            SteamGameRequired -> fragment.activity?.let { DialogExt.showNoticeDialog(it, R.string.choose_a_steam_game) }
            else -> {
                // An unmatched order event is reported, and null is returned.
                ErrorReporter.noWhenBranchMatched()
                return null
            }
        }
        return Unit
    }

    // ── 22: OrderSkillFragment ──────────────────────────────────────────────

    private fun handleOrderSkillState(p1: Any?, p2: Any?): Any? {
        // The event is passed unchanged to the fragment's handleUiEvent, and this handler only
        // casts and returns Unit.
        val state = p1 as SkillStateEvent
        (receiver as OrderSkillFragment).handleUiEvent(state)
        return Unit
    }

    // ── 24: PasswordResetVerificationFragment ───────────────────────────────

    private fun handleResetVerification(p1: Any?, p2: Any?): Any? {
        // p1 must be a ResetVerificationEvent, and p2 is ignored.
        val event = p1 as ResetVerificationEvent
        val fragment = receiver as PasswordResetVerificationFragment
        when (event) {
            is ResetVerificationSuccess -> {
                val fragmentManager = fragment.K()
                val containerId = fragment.containerId
                val resetFragment = PasswordResetFragment()
                // The event's type is stored through its value property. The remaining five fields
                // are copied as they are.
                resetFragment.typeValue = event.type.value
                resetFragment.account = event.account
                resetFragment.email = event.email
                resetFragment.phone = event.phone
                resetFragment.country = event.country
                resetFragment.code = event.code
                // The new fragment is shown in the verification fragment's own container.
                CoroutineLauncher.showFragment(fragmentManager, resetFragment, containerId, null, 12)
            }
            is ResetVerificationError -> {
                // A verification error shows the message text it carries.
                fragment.activity?.let { DialogExt.showNoticeMessage(it, event.message, null) }
            }
            else -> {
                // An unmatched verification event is reported, and null is returned.
                ErrorReporter.noWhenBranchMatched()
                return null
            }
        }
        return Unit
    }

    // ── 25: PhoneBindingFragment ────────────────────────────────────────────

    private fun handlePhoneBindingEvent(p1: Any?, p2: Any?): Any? {
        // p1 must be a PhoneBindingEvent, and the receiver must be the PhoneBindingFragment.
        val event = p1 as PhoneBindingEvent
        val fragment = receiver as PhoneBindingFragment
        when (event) {
            is PhoneBindingStep -> {
                // The outcome of a binding step depends on the fragment's mode rather than on the
                // event.
                when (fragment.mode) {
                    PhoneBindingMode.Binding -> {
                        val events = fragment.analyticsChannel.events
                        // The same in_app_complete_phone name is offered twice, once as an
                        // AppsFlyerEvent and once as a GenericAnalyticsEvent.
                        events.offer(AppsFlyerEvent("in_app_complete_phone"))
                        events.offer(GenericAnalyticsEvent("in_app_complete_phone"))
                        // In binding mode, a success toast is shown when an activity is attached,
                        // and then V is called on the host fragment manager if one exists.
                        fragment.activity?.let { ToastExt.showToast(it, R.string.bind_success) }
                        FragmentExt.hostFragmentManager(fragment)?.V()
                    }
                    PhoneBindingMode.Register -> {
                        // In register mode, verifySuccess decides the path. True logs registration
                        // and continues to basic info setup. False finishes the activity.
                        if (event.verifySuccess)
                        {
                            val analyticsChannel = fragment.analyticsChannel
                            // The resulting map has a single entry, af_registration_method set to
                            // phone.
                            val params = MapUtils.singleEntryMap("af_registration_method", "phone")
                            analyticsChannel.events.offer(AppsFlyerEvent("af_complete_registration", params))

                            // Fails fast when the navigator was never injected
                            fragment.loginNavigator
                            BasicUserInfoSetupFragment.navigateTo(fragment.K(), fragment.containerId)
                        }
                        else
                        {
                            fragment.activity?.finish()
                        }

                    }
                    else -> {
                        // An unknown mode returns null before the outer return is reached.
                        ErrorReporter.noWhenBranchMatched()
                        return null
                    }
                }
            }
            is PhoneBindingError -> {
                // A binding error shows the message text it carries.
                fragment.activity?.let { DialogExt.showNoticeMessage(it, event.message, null) }
            }
            else -> {
                // An unmatched phone binding event is reported, and null is returned.
                ErrorReporter.noWhenBranchMatched()
                return null
            }
        }
        return Unit
    }

    // ── 26: RelationshipMapper ──────────────────────────────────────────────

    private fun buildRelationshipData(p0: Any?, p1: Any?): Any? {
        // p0 must be RelationshipData, and the receiver must be the RelationshipMapper whose kind
        // selects the event id.
        val input = p0 as RelationshipData
        val mapper = receiver as RelationshipMapper
        AppLogger.info("RelationshipData %s", input)
        // VISITOR takes visitorEventId, while FOLLOWEE and FOLLOWER both take followEventId. A
        // missing id becomes an empty string. For example, a FOLLOWER with a null followEventId
        // yields eventId "".
        val eventId = when (mapper.kind) {
            RelationshipKind.VISITOR -> input.visitorEventId ?: ""
            RelationshipKind.FOLLOWEE,
            RelationshipKind.FOLLOWER -> input.followEventId ?: ""
            else -> {
                // An unknown kind returns null, and no model is built.
                ErrorReporter.noWhenBranchMatched()
                return null
            }
        }
        // The birthday is parsed into a local date and the gender is converted. A null photoWalls
        // list becomes empty before each entry is mapped.
        val uiModel = RelationshipUiModel(
            id = input.id,
            displayPic = input.displayPic,
            nickName = input.nickName,
            birthDate = CommonExt.parseLocalDate(input.birthday),
            gender = FragmentNavigator.toGender(input.gender),
            eventId = eventId,
            photoWalls = (input.photoWalls ?: emptyList()).map { PhotoWallMapper.toUiModel(it) },
        )
        // The built model is returned in place of Unit, and this is the only handler that does so.
        return uiModel
    }

    // ── 27: PublishViewModel ────────────────────────────────────────────────

    private fun reloadData(p0: Any?, p1: Any?): Any? {
        // The packed field is read from a PackedValue argument.
        val value = (p0 as PackedValue).packed
        val vm = receiver as PublishViewModel
        // PublishSuspendBlock runs on the scope from vm.coroutineHost with no extra context. Its
        // last argument here is 2.
        CoroutineLauncher.launch(vm.coroutineHost.scope(), null, null, PublishSuspendBlock(vm, value, null, 2), 3)
        return Unit
    }

    // ── 28: PublishViewModel ────────────────────────────────────────────────

    private fun reloadDataOnce(p0: Any?, p1: Any?): Any? {
        // This reads the same packed value as reloadData.
        val value = (p0 as PackedValue).packed
        val vm = receiver as PublishViewModel
        // This is identical to reloadData except that the last PublishSuspendBlock argument is 1.
        CoroutineLauncher.launch(vm.coroutineHost.scope(), null, null, PublishSuspendBlock(vm, value, null, 1), 3)
        return Unit
    }

    // ── 29: SkillModifyFragment ─────────────────────────────────────────────

    private fun handleSkillModifyEvent(p1: Any?, p2: Any?): Any? {
        // This handler is reached by id 29 and by every id that has no branch in invoke.
        val event = p1 as SkillModifyEvent
        val fragment = receiver as SkillModifyFragment
        // Every skill modify event is logged before dispatch.
        AppLogger.info("event $event")
        when (event) {
            is SkillModifyClose -> FragmentExt.hostFragmentManager(fragment)?.V()
            is SkillModifyError -> fragment.activity?.let { DialogExt.showNoticeMessage(it, event.message, null) }
            else -> {
                ErrorReporter.noWhenBranchMatched()
                // An unmatched skill modify event is reported, and null is returned.
                return null
            }
        }
        return Unit
    }
}
