/*
 * Routes a coroutine failure to the one owner object this handler was built for. Each constructor
 * stores an owner and a matching index, and handleException switches on that index. The chosen
 * branch logs the throwable and casts the owner back to its type. Depending on the branch, it then
 * rewrites part of the owner's state, sends an event, or both; many events carry the message
 * produced by the owner's error mapper. State writes share one shape: read the current value,
 * build a replacement with copy$default or a constructor, and repeat until l returns true. Several
 * branches check the code of a VoiceException to pick a dedicated event instead of the generic
 * one.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * Each instance is bound to exactly one owner, and stateIndex must agree with the runtime type of
 * target. handleException casts target according to the index, so a mismatched pair would fail
 * with a ClassCastException. Every constructor below sets both fields together as a consistent
 * pair.
 */
final public class CoroutineErrorHandler5 extends AbstractCoroutineContextElement implements w03 {
    // Selects which owner's error handling runs; set by the constructor that was used.
    public final int stateIndex;
    /**
     * Holds the owner passed to the constructor, typed as Object and cast back inside the branch
     * that stateIndex selects. It is never null-checked here, so a null owner would fail at the
     * first field access in any branch that reads it.
     */
    public final Object target;

    /**
     * Binds an ActiveActivitiesViewModel to index 8. Like every constructor in this class, it
     * passes v03.a to the superclass as the context element key, so all instances share that key
     * whatever owner they serve.
     */
    public CoroutineErrorHandler5(ActiveActivitiesViewModel activeActivitiesViewModel) {
        super(v03.a);
        this.stateIndex = 8;
        this.target = activeActivitiesViewModel;
    }

    /**
     * Receives the throwable that escaped a coroutine whose context holds this element. The index
     * and owner are read once, then exactly one branch runs. Every branch ends in a return,
     * directly or from inside its write loop, so no case falls through to the next. Index 29, set
     * by the ContentMeta3 constructor, has no case label and runs default.
     */
    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        VoiceException voiceException;
        Integer numValueOf;
        int i = this.stateIndex;
        Object value = this.target;
        switch (i) {
            case 0:
                // Group deletion failure: the state copy is written first, and GroupDeleted is
                // sent only from inside the loop once l has returned true, so the event always
                // follows the state write.
                AppLogger.INSTANCE.error(th, "delete group failed");
                GroupPresenter groupPresenter = (GroupPresenter) value;
                groupPresenter.getClass();
                hxe mutableStateFlow = groupPresenter.state;
                // The loop has no exit other than the return inside it. If l keeps returning
                // false, the value is re-read and the copy rebuilt on each pass.
                while (true) {
                    Object value2 = mutableStateFlow.getValue();
                    OwnerMenuViewState ownerMenuViewState = (OwnerMenuViewState) value2;
                    ownerMenuViewState.getClass();
                    if (mutableStateFlow.l(value2, OwnerMenuViewState.copy$default(ownerMenuViewState, false, null, 5))) {
                        groupPresenter.events.send(GroupDeleted.INSTANCE);
                        return;
                    }
                }
            case 1:
                // Writes a copy of the phone binding state, then decides by error code. Any
                // throwable that is not a VoiceException, or a VoiceException whose code is not
                // 100003, sends ServerResponseError55 with the mapped message. Code 100003 sends
                // nothing and instead performs a second state write.
                AppLogger.INSTANCE.warn(th);
                LoginPresenter loginPresenter = (LoginPresenter) value;
                hxe mutableStateFlow2 = loginPresenter.state;
                while (true) {
                    Object value3 = mutableStateFlow2.getValue();
                    PhoneBindingState phoneBindingState = (PhoneBindingState) value3;
                    phoneBindingState.getClass();
                    if (mutableStateFlow2.l(value3, PhoneBindingState.copy$default(phoneBindingState, null, false, false, null, null, 0, 0, false, false, 2047))) {
                        if (th instanceof VoiceException) {
                            voiceException = (VoiceException) th;
                        } else {
                            voiceException = null;
                        }
                        // For example, a VoiceException with code 100004 sends
                        // ServerResponseError55 and returns, while code 100003 skips this block
                        // and falls into the second loop.
                        if (voiceException == null || voiceException.code != 100003) {
                            loginPresenter.events.send(new ServerResponseError55(loginPresenter.errorMapper.mapError(th)));
                            return;
                        }
                        // This loop is reached only after the first write has succeeded. It
                        // re-reads the state, so its copy starts from the result of that write
                        // rather than from the original snapshot.
                        while (true) {
                            Object value4 = mutableStateFlow2.getValue();
                            PhoneBindingState phoneBindingState2 = (PhoneBindingState) value4;
                            phoneBindingState2.getClass();
                            if (mutableStateFlow2.l(value4, PhoneBindingState.copy$default(phoneBindingState2, null, false, false, null, null, 0, 0, true, false, 3071))) {
                                return;
                            }
                        }
                    }
                }
            case 2:
                // Sends PasswordResetSuccess before touching gameState; the copy passed to l comes
                // from a second getValue call, not from value5.
                AppLogger.INSTANCE.error(th, "reset password error");
                WheelGameViewModel wheelGameViewModel = (WheelGameViewModel) value;
                wheelGameViewModel.events.send(PasswordResetSuccess.INSTANCE);
                hxe mutableStateFlow3 = wheelGameViewModel.gameState;
                while (true) {
                    Object value5 = mutableStateFlow3.getValue();
                    if (mutableStateFlow3.l(value5, PkScoreState.copy$default((PkScoreState) mutableStateFlow3.getValue(), false, false, 14))) {
                        return;
                    }
                }
            case 3:
                // No state write here: the branch logs, then sends ShareFailed with the message
                // that sessionHolder maps from the throwable.
                AppLogger.INSTANCE.error(th);
                ChatRoomShareViewModel chatRoomShareViewModel = (ChatRoomShareViewModel) value;
                chatRoomShareViewModel.eventChannel.send(new ShareFailed(chatRoomShareViewModel.sessionHolder.mapError(th)));
                return;
            case 4:
                // The log message is built by HashUtils.formatLogMessage from the prefix and the
                // throwable. After a single state write, the publish event is chosen by error
                // code.
                AppLogger.INSTANCE.error(th, HashUtils.formatLogMessage("error ", th));
                QuickOrderViewModel publishViewModel = (QuickOrderViewModel) value;
                ActionScope actionScope = publishViewModel.errorMapper;
                EventChannel2 eventChannel2 = publishViewModel.events;
                hxe mutableStateFlow4 = publishViewModel.state;
                while (true) {
                    Object value6 = mutableStateFlow4.getValue();
                    ContentState contentState = (ContentState) value6;
                    contentState.getClass();
                    if (mutableStateFlow4.l(value6, ContentState.copy$default(contentState, false, false, null, null, null, false, null, false, 0.0d, null, null, 2044))) {
                        // VoiceException code 100017 sends PublishRejected, and code 200001 sends
                        // PublishRetryNeeded. Any other code, and any throwable that is not a
                        // VoiceException, sends PublishFailed with the mapped message. For
                        // example, code 500 takes the inner else and an IOException takes the
                        // outer fallback, yet both end in the same PublishFailed event.
                        if (th instanceof VoiceException) {
                            int i2 = ((VoiceException) th).code;
                            if (i2 == 100017) {
                                eventChannel2.send(PublishRejected.INSTANCE);
                                return;
                            } else if (i2 == 200001) {
                                eventChannel2.send(PublishRetryNeeded.INSTANCE);
                                return;
                            } else {
                                eventChannel2.send(new PublishFailed(actionScope.mapError(th)));
                                return;
                            }
                        }
                        eventChannel2.send(new PublishFailed(actionScope.mapError(th)));
                        return;
                    }
                }
            case 5:
                // Only writes a copy of the DrawingViewModel state and sends no event.
                AppLogger.INSTANCE.error(th, "record voice error.");
                hxe mutableStateFlow5 = ((DrawingViewModel) value).mutableState;
                while (true) {
                    Object value7 = mutableStateFlow5.getValue();
                    if (mutableStateFlow5.l(value7, DrawingState.copy$default((DrawingState) mutableStateFlow5.getValue(), false, 0, 2))) {
                        return;
                    }
                }
            case 6:
                // Unlike branches that send from inside the loop, this one breaks out after the
                // write and then picks the event. VoiceException code 300101 sends
                // RedEnvelopeNotAllowed, and any other throwable sends ServerResponseError28 with
                // the mapped message.
                AppLogger.INSTANCE.error(th);
                RedEnvelopeSettingViewModel uiStateViewModel2 = (RedEnvelopeSettingViewModel) value;
                Mailbox mailbox = uiStateViewModel2.events;
                hxe mutableStateFlow6 = uiStateViewModel2.state;
                while (true) {
                    Object value8 = mutableStateFlow6.getValue();
                    if (mutableStateFlow6.l(value8, RedEnvelopeSettingUiState.copy$default((RedEnvelopeSettingUiState) mutableStateFlow6.getValue(), false, false, false, false, null, null, 0.0d, 2046))) {
                        break;
                    }
                }
                if (th instanceof VoiceException) {
                    VoiceException voiceException2 = (VoiceException) th;
                    if (voiceException2.code == 300101) {
                        mailbox.send(RedEnvelopeNotAllowed.INSTANCE);
                        return;
                    }
                }
                mailbox.send(new ServerResponseError28(uiStateViewModel2.errorMapper.mapError(th)));
                return;
            case 7:
                // Logs at warn level, then follows the write-then-send shape of case 0, sending
                // DecorationFailed with the mapped message once the write succeeds.
                AppLogger.INSTANCE.warn(th);
                DecorationViewModel decorationViewModel = (DecorationViewModel) value;
                hxe mutableStateFlow7 = decorationViewModel.state;
                while (true) {
                    Object value9 = mutableStateFlow7.getValue();
                    RedeemDecorationUiState redeemDecorationUiState = (RedeemDecorationUiState) value9;
                    redeemDecorationUiState.getClass();
                    if (mutableStateFlow7.l(value9, RedeemDecorationUiState.copy$default(redeemDecorationUiState, null, null, 0.0d, null, 62))) {
                        decorationViewModel.events.send(new DecorationFailed(decorationViewModel.errorMapper.mapError(th)));
                        return;
                    }
                }
            case 8:
                // Writes the state, then boxes the error code into a nullable Integer, so one null
                // check covers every throwable that is not a VoiceException.
                AppLogger.INSTANCE.error(th);
                ActiveActivitiesViewModel activeActivitiesViewModel = (ActiveActivitiesViewModel) value;
                ActionScope actionScope2 = activeActivitiesViewModel.errorMapper;
                hxe mutableStateFlow8 = activeActivitiesViewModel.state;
                while (true) {
                    Object value10 = mutableStateFlow8.getValue();
                    RequestSongUiState requestSongUiState = (RequestSongUiState) value10;
                    requestSongUiState.getClass();
                    if (mutableStateFlow8.l(value10, RequestSongUiState.copy$default(requestSongUiState, false, null, 0, null, false, 0, null, null, null, null, null, null, null, null, 32766))) {
                        break;
                    }
                }
                if (th instanceof VoiceException) {
                    numValueOf = Integer.valueOf(((VoiceException) th).code);
                } else {
                    numValueOf = null;
                }
                // Code 200001 posts InsufficientPayment, and code 1900001 posts
                // BagGiftNotEnoughError with the mapped message. Everything else posts
                // BalanceError; for example, a VoiceException with code 42 and a plain
                // RuntimeException both end there. These events go through postEvent rather than a
                // channel's send.
                if (numValueOf != null && numValueOf.intValue() == 200001) {
                    activeActivitiesViewModel.postEvent(InsufficientPayment.INSTANCE);
                    return;
                } else if (numValueOf != null && numValueOf.intValue() == 1900001) {
                    activeActivitiesViewModel.postEvent(new BagGiftNotEnoughError(actionScope2.mapError(th)));
                    return;
                } else {
                    activeActivitiesViewModel.postEvent(new BalanceError(actionScope2.mapError(th)));
                    return;
                }
            case 9:
                // Index 9 belongs to the OrderReviewModel constructor. This branch only logs and
                // never reads or casts the owner.
                AppLogger.INSTANCE.error(th);
                return;
            case 10:
                // The log text joins a prefix with th.getMessage(). The new state is a fresh
                // SkillApplyState(false), so nothing from the value read in the loop is carried
                // over.
                AppLogger.INSTANCE.error(th, HashUtils.joinMessage("apply skill error: ", th.getMessage()));
                UserInfoPresenter userInfoPresenter = (UserInfoPresenter) value;
                hxe mutableStateFlow10 = userInfoPresenter.state;
                while (true) {
                    Object value12 = mutableStateFlow10.getValue();
                    ((SkillApplyState) mutableStateFlow10.getValue()).getClass();
                    if (mutableStateFlow10.l(value12, new SkillApplyState(false))) {
                        userInfoPresenter.events.send(new ServerResponseError43(userInfoPresenter.errorMapper.mapError(th)));
                        return;
                    }
                }
            case 11:
                // Resets the SkillModifyViewState copy, then sends ChatFailed with the mapped
                // message from inside the loop once the write succeeds.
                AppLogger.INSTANCE.error(th);
                SkillModifyPresenter skillModifyPresenter = (SkillModifyPresenter) value;
                hxe mutableStateFlow11 = skillModifyPresenter.state;
                while (true) {
                    Object value13 = mutableStateFlow11.getValue();
                    SkillModifyViewState skillModifyViewState = (SkillModifyViewState) value13;
                    skillModifyViewState.getClass();
                    if (mutableStateFlow11.l(value13, SkillModifyViewState.copy$default(skillModifyViewState, false, null, null, null, null, null, null, null, false, null, 1022))) {
                        skillModifyPresenter.events.send(new ChatFailed(skillModifyPresenter.errorMapper.mapError(th)));
                        return;
                    }
                }
            case 12:
                // Logs at warn level, writes the picker state copy, then sends ImageFailed with
                // the mapped message.
                AppLogger.INSTANCE.warn(th);
                ImagePresenter imagePresenter = (ImagePresenter) value;
                hxe mutableStateFlow12 = imagePresenter.state;
                while (true) {
                    Object value14 = mutableStateFlow12.getValue();
                    SkillPickerUiState skillPickerUiState = (SkillPickerUiState) value14;
                    if (mutableStateFlow12.l(value14, SkillPickerUiState.copy$default(skillPickerUiState, false, null, 2))) {
                        imagePresenter.events.send(new ImageFailed(imagePresenter.errorMapper.mapError(th)));
                        return;
                    }
                }
            case 13:
                // The log joins a prefix with th.getMessage(). After the write,
                // PhotoCompressFailed is sent; unlike most events here, it carries no mapped
                // message.
                AppLogger.INSTANCE.error(th, HashUtils.joinMessage("photo compress error: ", th.getMessage()));
                VoiceRoomViewModel voiceRoomViewModel = (VoiceRoomViewModel) value;
                hxe mutableStateFlow13 = voiceRoomViewModel.state;
                while (true) {
                    Object value15 = mutableStateFlow13.getValue();
                    if (mutableStateFlow13.l(value15, SkillStepDelegateUiState.copy$default((SkillStepDelegateUiState) mutableStateFlow13.getValue(), false, false, false, null, 0, null, null, null, null, 1022))) {
                        voiceRoomViewModel.events.send(PhotoCompressFailed.INSTANCE);
                        return;
                    }
                }
            case 14:
                // The error message is mapped only after the state write has succeeded, and then
                // sent as ServerResponseError35.
                AppLogger.INSTANCE.error(th);
                ImageQualityReportPresenter imageQualityReportPresenter = (ImageQualityReportPresenter) value;
                hxe mutableStateFlow14 = imageQualityReportPresenter.state;
                while (true) {
                    Object value16 = mutableStateFlow14.getValue();
                    if (mutableStateFlow14.l(value16, SpinWheelUiState.copy$default((SpinWheelUiState) mutableStateFlow14.getValue(), false, null, null, 6))) {
                        String strMapError = imageQualityReportPresenter.errorMapper.mapError(th);
                        imageQualityReportPresenter.events.send(new ServerResponseError35(strMapError));
                        return;
                    }
                }
            case 15:
                // No state write. A VoiceException with code 403 sends SplashResult(false) without
                // logging anything. Every other throwable is logged and sends SplashResult(true).
                ReportPresenter reportPresenter = (ReportPresenter) value;
                Mailbox mailbox2 = reportPresenter.eventChannel;
                if (th instanceof VoiceException) {
                    if (((VoiceException) th).code == 403) {
                        mailbox2.send(new SplashResult(false));
                        return;
                    }
                }
                AppLogger.INSTANCE.error(th, "error in splash");
                mailbox2.send(new SplashResult(true));
                return;
            case 16:
                // The message is mapped through navigator rather than an errorMapper field, and
                // the event is delivered with postEvent after the write.
                AppLogger.INSTANCE.error(th);
                IReportSender iReportSender = (IReportSender) value;
                hxe mutableStateFlow15 = iReportSender.state;
                while (true) {
                    Object value17 = mutableStateFlow15.getValue();
                    VoiceRoomUiState voiceRoomUiState = (VoiceRoomUiState) value17;
                    voiceRoomUiState.getClass();
                    if (mutableStateFlow15.l(value17, VoiceRoomUiState.copy$default(voiceRoomUiState, false, null, 14))) {
                        iReportSender.postEvent(new VoiceRoomFailed(iReportSender.navigator.mapError(th)));
                        return;
                    }
                }
            case 17:
                // Puts the load state back to LoadState2.Idle through copy$default and sends no
                // event.
                AppLogger.INSTANCE.error(th);
                hxe mutableStateFlow16 = ((MusicPlayerPresenter) value).state;
                while (true) {
                    Object value18 = mutableStateFlow16.getValue();
                    if (mutableStateFlow16.l(value18, RoomPresenterState.copy$default((RoomPresenterState) mutableStateFlow16.getValue(), LoadState2.Idle, null, null, null, null, 62))) {
                        return;
                    }
                }
            case 18:
                // Unlike case 17, the log call comes after the state write rather than before it;
                // no event is sent.
                hxe mutableStateFlow17 = ((HotSongListViewModel) value).state;
                while (true) {
                    Object value19 = mutableStateFlow17.getValue();
                    FeedUiState feedUiState = (FeedUiState) value19;
                    feedUiState.getClass();
                    if (mutableStateFlow17.l(value19, FeedUiState.copy$default(feedUiState, false))) {
                        AppLogger.INSTANCE.error(th);
                        return;
                    }
                }
            case 20:
                // Logs at warn level and does not touch state. It only sends ServerResponseError48
                // with the message mapped by callback.
                AppLogger.INSTANCE.warn(th);
                VoiceRoomDispatchOrderViewModel voiceRoomDispatchOrderViewModel = (VoiceRoomDispatchOrderViewModel) value;
                voiceRoomDispatchOrderViewModel.eventChannel.send(new ServerResponseError48(voiceRoomDispatchOrderViewModel.callback.mapError(th)));
                return;
            case 21:
                AppLogger.INSTANCE.warn(th);
                // Resets roomSettingsState, then sends ServerResponseError52 on uiEventChannel
                // with the mapped message.
                HostShortCodeFlusher hostShortCodeFlusher = (HostShortCodeFlusher) value;
                hxe mutableStateFlow19 = hostShortCodeFlusher.roomSettingsState;
                while (true) {
                    Object value21 = mutableStateFlow19.getValue();
                    RoomUiState roomUiState = (RoomUiState) value21;
                    if (mutableStateFlow19.l(value21, RoomUiState.copy$default(roomUiState, false, null, null, null, null, null, null, null, false, 0, null, null, false, null, false, false, false, 1048574))) {
                        hostShortCodeFlusher.uiEventChannel.send(new ServerResponseError52(hostShortCodeFlusher.errorMapper.mapError(th)));
                        return;
                    }
                }
            case 22:
                // Sends the event before the state write. A VoiceException with code 200001 sends
                // GiftSent, and any other VoiceException sends GiftFailed built from its payload
                // rather than a mapped message. Any other throwable sends GiftUnknownError. All
                // three paths then rewrite the gift panel state.
                LowBalanceAlertDialog lowBalanceAlertDialog = (LowBalanceAlertDialog) value;
                Mailbox mailbox3 = lowBalanceAlertDialog.channel;
                AppLogger.INSTANCE.error(th, "send gift error");
                if (th instanceof VoiceException) {
                    VoiceException voiceException3 = (VoiceException) th;
                    if (voiceException3.code == 200001) {
                        mailbox3.send(GiftSent.INSTANCE);
                    } else {
                        mailbox3.send(new GiftFailed(voiceException3.payload));
                    }
                } else {
                    mailbox3.send(GiftUnknownError.INSTANCE);
                }
                hxe mutableStateFlow20 = lowBalanceAlertDialog.stateFlow;
                while (true) {
                    Object value22 = mutableStateFlow20.getValue();
                    if (mutableStateFlow20.l(value22, VoiceRoomGiftPanelUiState.copy$default((VoiceRoomGiftPanelUiState) mutableStateFlow20.getValue(), false, null, null, null, 29))) {
                        return;
                    }
                }
            case 23:
                // Logs at warn level, then sends ServerError3 with the mapped message and leaves
                // state untouched.
                AppLogger.INSTANCE.warn(th);
                VoiceRoomViewModel3 voiceRoomViewModel3 = (VoiceRoomViewModel3) value;
                voiceRoomViewModel3.events.send(new ServerError3(voiceRoomViewModel3.errorMapper.mapError(th)));
                return;
            case 24:
                // Sets the list load state back to LoadState2.Idle and sends no event. Index 24
                // comes from the constructor declared last in the class.
                AppLogger.INSTANCE.error(th);
                hxe mutableStateFlow21 = ((VoiceRoomListViewModel3) value).state;
                while (true) {
                    Object value23 = mutableStateFlow21.getValue();
                    if (mutableStateFlow21.l(value23, VoiceRoomListUiState.copy$default((VoiceRoomListUiState) mutableStateFlow21.getValue(), LoadState2.Idle, null, false, null, null, null, null, false, null, 510))) {
                        return;
                    }
                }
            case 25:
                // Resets OrderPresenterState, then sends ServerResponseError38 with the mapped
                // message from inside the loop.
                AppLogger.INSTANCE.error(th);
                OrderPresenter orderPresenter = (OrderPresenter) value;
                hxe mutableStateFlow22 = orderPresenter.state;
                while (true) {
                    Object value24 = mutableStateFlow22.getValue();
                    if (mutableStateFlow22.l(value24, OrderPresenterState.copy$default((OrderPresenterState) mutableStateFlow22.getValue(), false, null, 14))) {
                        orderPresenter.events.send(new ServerResponseError38(orderPresenter.errorMapper.mapError(th)));
                        return;
                    }
                }
            case 26:
                // Logs at warn level. After writing the manager tab state copy, it sends
                // PaymentFailed with the mapped message.
                AppLogger.INSTANCE.warn(th);
                ReviewPresenter reviewPresenter = (ReviewPresenter) value;
                hxe mutableStateFlow23 = reviewPresenter.state;
                while (true) {
                    Object value25 = mutableStateFlow23.getValue();
                    VoiceRoomManagerSetupManagerTabUiState voiceRoomManagerSetupManagerTabUiState = (VoiceRoomManagerSetupManagerTabUiState) value25;
                    voiceRoomManagerSetupManagerTabUiState.getClass();
                    if (mutableStateFlow23.l(value25, VoiceRoomManagerSetupManagerTabUiState.copy$default(voiceRoomManagerSetupManagerTabUiState, null, false, 1))) {
                        reviewPresenter.events.send(new PaymentFailed(reviewPresenter.errorMapper.mapError(th)));
                        return;
                    }
                }
            case 27:
                // Replaces the state with a fresh OrderLoadingState(false) instead of a copy, then
                // sends ServerResponseError27 with the mapped message.
                AppLogger.INSTANCE.error(th);
                OrderViewModel orderViewModel = (OrderViewModel) value;
                hxe mutableStateFlow24 = orderViewModel.state;
                while (true) {
                    Object value26 = mutableStateFlow24.getValue();
                    ((OrderLoadingState) mutableStateFlow24.getValue()).getClass();
                    if (mutableStateFlow24.l(value26, new OrderLoadingState(false))) {
                        orderViewModel.events.send(new ServerResponseError27(orderViewModel.errorMapper.mapError(th)));
                        return;
                    }
                }
            case 28:
                // Maps the message before checking the type. Only a VoiceException with code
                // 100049 sends UserBlocked4. Every other throwable returns with no log, no state
                // write and no event.
                MemberClickEvent memberClickEvent = (MemberClickEvent) value;
                String strMapError2 = memberClickEvent.errorMapper.mapError(th);
                if (!(th instanceof VoiceException)) {
                    voiceException = null;
                } else {
                    voiceException = (VoiceException) th;
                }
                if (voiceException != null && voiceException.code == 100049) {
                    memberClickEvent.events.send(new UserBlocked4(strMapError2));
                }
                return;
            default:
                // Handles ContentMeta3 at index 29. When job is set, W is called on it with Unit
                // before the error is examined, whatever the error is.
                ContentMeta3 contentMeta3 = (ContentMeta3) value;
                lp7 job3 = contentMeta3.job;
                if (job3 != null) {
                    job3.W(Unit.INSTANCE);
                }
                if (th instanceof VoiceException) {
                    voiceException = (VoiceException) th;
                } else {
                    voiceException = null;
                }
                // Unless the throwable is a VoiceException with code 1800035, handling passes to
                // the mediator's handleException with the same context and throwable. This branch
                // then returns without writing state.
                if (voiceException == null || voiceException.code != 1800035) {
                    ((HandshakeRetrier2) contentMeta3.getMediator()).handleException(coroutineContext, th);
                    return;
                }
                // Reached only for code 1800035: the PK state copy is written first, and
                // PkCreateFailed with the mapped message is sent after the loop breaks.
                hxe mutableStateFlow25 = contentMeta3.state;
                while (true) {
                    Object value27 = mutableStateFlow25.getValue();
                    if (mutableStateFlow25.l(value27, VoiceRoomPkUiState.copy$default((VoiceRoomPkUiState) mutableStateFlow25.getValue(), false, false, null, null, 30))) {
                        break;
                    }
                }
                String strMapError3 = contentMeta3.errorMapper.mapError(th);
                contentMeta3.events.send(new PkCreateFailed(strMapError3));
                return;
        }
    }

    /**
     * Binds a LoginPresenter to index 1, whose branch may write state twice depending on the error
     * code.
     */
    public CoroutineErrorHandler5(LoginPresenter loginPresenter) {
        super(v03.a);
        this.stateIndex = 1;
        this.target = loginPresenter;
    }

    public CoroutineErrorHandler5(WheelGameViewModel wheelGameViewModel) {
        super(v03.a);
        this.stateIndex = 2;
        this.target = wheelGameViewModel;
    }

    public CoroutineErrorHandler5(ChatRoomShareViewModel chatRoomShareViewModel) {
        super(v03.a);
        this.stateIndex = 3;
        this.target = chatRoomShareViewModel;
    }

    /**
     * A QuickOrderViewModel maps to index 4, the branch that chooses among three publish events by
     * error code.
     */
    public CoroutineErrorHandler5(QuickOrderViewModel publishViewModel) {
        super(v03.a);
        this.stateIndex = 4;
        this.target = publishViewModel;
    }

    public CoroutineErrorHandler5(DrawingViewModel drawingViewModel) {
        super(v03.a);
        this.stateIndex = 5;
        this.target = drawingViewModel;
    }

    public CoroutineErrorHandler5(RedEnvelopeSettingViewModel uiStateViewModel2) {
        super(v03.a);
        this.stateIndex = 6;
        this.target = uiStateViewModel2;
    }

    public CoroutineErrorHandler5(DecorationViewModel decorationViewModel) {
        super(v03.a);
        this.stateIndex = 7;
        this.target = decorationViewModel;
    }

    /**
     * Index 0 is set here even though this constructor is not declared first; only the stored
     * index decides the branch.
     */
    public CoroutineErrorHandler5(GroupPresenter groupPresenter) {
        super(v03.a);
        this.stateIndex = 0;
        this.target = groupPresenter;
    }

    /**
     * An OrderReviewModel maps to index 9. Its branch only logs, so this stored owner is never
     * read.
     */
    public CoroutineErrorHandler5(OrderReviewModel orderReviewModel) {
        super(v03.a);
        this.stateIndex = 9;
        this.target = orderReviewModel;
    }

    public CoroutineErrorHandler5(UserInfoPresenter userInfoPresenter) {
        super(v03.a);
        this.stateIndex = 10;
        this.target = userInfoPresenter;
    }

    public CoroutineErrorHandler5(SkillModifyPresenter skillModifyPresenter) {
        super(v03.a);
        this.stateIndex = 11;
        this.target = skillModifyPresenter;
    }

    public CoroutineErrorHandler5(ImagePresenter imagePresenter) {
        super(v03.a);
        this.stateIndex = 12;
        this.target = imagePresenter;
    }

    public CoroutineErrorHandler5(VoiceRoomViewModel voiceRoomViewModel) {
        super(v03.a);
        this.stateIndex = 13;
        this.target = voiceRoomViewModel;
    }

    public CoroutineErrorHandler5(ImageQualityReportPresenter imageQualityReportPresenter) {
        super(v03.a);
        this.stateIndex = 14;
        this.target = imageQualityReportPresenter;
    }

    /**
     * A ReportPresenter maps to index 15, the only branch that decides whether to log based on the
     * error code.
     */
    public CoroutineErrorHandler5(ReportPresenter reportPresenter) {
        super(v03.a);
        this.stateIndex = 15;
        this.target = reportPresenter;
    }

    public CoroutineErrorHandler5(IReportSender iReportSender) {
        super(v03.a);
        this.stateIndex = 16;
        this.target = iReportSender;
    }

    public CoroutineErrorHandler5(MusicPlayerPresenter musicPlayerPresenter) {
        super(v03.a);
        this.stateIndex = 17;
        this.target = musicPlayerPresenter;
    }

    public CoroutineErrorHandler5(HotSongListViewModel hotSongListViewModel) {
        super(v03.a);
        this.stateIndex = 18;
        this.target = hotSongListViewModel;
    }

    public CoroutineErrorHandler5(VoiceRoomDispatchOrderViewModel voiceRoomDispatchOrderViewModel) {
        super(v03.a);
        this.stateIndex = 20;
        this.target = voiceRoomDispatchOrderViewModel;
    }

    public CoroutineErrorHandler5(HostShortCodeFlusher hostShortCodeFlusher) {
        super(v03.a);
        this.stateIndex = 21;
        this.target = hostShortCodeFlusher;
    }

    /**
     * A LowBalanceAlertDialog maps to index 22, whose branch sends its event before rewriting
     * state.
     */
    public CoroutineErrorHandler5(LowBalanceAlertDialog lowBalanceAlertDialog) {
        super(v03.a);
        this.stateIndex = 22;
        this.target = lowBalanceAlertDialog;
    }

    public CoroutineErrorHandler5(VoiceRoomViewModel3 voiceRoomViewModel3) {
        super(v03.a);
        this.stateIndex = 23;
        this.target = voiceRoomViewModel3;
    }

    public CoroutineErrorHandler5(OrderPresenter orderPresenter) {
        super(v03.a);
        this.stateIndex = 25;
        this.target = orderPresenter;
    }

    public CoroutineErrorHandler5(ReviewPresenter reviewPresenter) {
        super(v03.a);
        this.stateIndex = 26;
        this.target = reviewPresenter;
    }

    public CoroutineErrorHandler5(OrderViewModel orderViewModel) {
        super(v03.a);
        this.stateIndex = 27;
        this.target = orderViewModel;
    }

    public CoroutineErrorHandler5(MemberClickEvent memberClickEvent) {
        super(v03.a);
        this.stateIndex = 28;
        this.target = memberClickEvent;
    }

    /**
     * A ContentMeta3 gets index 29. No case label matches it, so it runs the default branch,
     * including the delegation to the mediator.
     */
    public CoroutineErrorHandler5(ContentMeta3 contentMeta3) {
        super(v03.a);
        this.stateIndex = 29;
        this.target = contentMeta3;
    }

    /**
     * Declared last but stores index 24; constructor order has no effect on dispatch.
     */
    public CoroutineErrorHandler5(VoiceRoomListViewModel3 voiceRoomListViewModel3) {
        super(v03.a);
        this.stateIndex = 24;
        this.target = voiceRoomListViewModel3;
    }
}
