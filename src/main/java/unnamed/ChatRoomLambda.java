/*
 * Adapts many chat, gift, comment and decoration callbacks to one Function1 type, where the
 * integer kind fixed at construction decides which handler gets the single argument. invoke casts
 * this.b to the object that kind expects, such as ChatGroupViewModel, ChatRoomFragment,
 * ChatViewModel, GiftSender, CommentViewModel or DecorationCenterViewModel, and casts the argument
 * to a String, number, event or model. Most kinds return Unit; kind 21 returns a Boolean and kind
 * 12 can return null. A kind paired with the wrong receiver or argument type fails with a
 * ClassCastException when invoked.
 */
package unnamed;

import android.content.SharedPreferences;

import com.pk.data.network.response.DecorationData;
import com.pk.feature.chat.room.ChatRoomFragment;
import com.pk.feature.decoration.decoration_center.tab.DecorationCenterTabUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Single-argument callback that forwards to a chat or decoration handler chosen by {@link #kind}.
 */
public final class ChatRoomLambda extends os5 implements Function1 {
    /**
     * Set once in a constructor and never changed; 0 through 28 have their own branches in invoke,
     * and every other value falls to the default branch.
     */
    public final int kind;

    /**
     * Short form for ChatRoomCallbacks targets: arity 1 and flags 0 are fixed, and the name and
     * JVM signature passed up follow i, so 13 gives onCaseDetailClick(J)V, 14 gives
     * onUserAvatarClick with a String, and any other value gives onAcceptOrder(J)V.
     */
    public ChatRoomLambda(int i, Object obj) {
        super(1, 0, ChatRoomCallbacks.class, obj,
                i != 13 ? i != 14 ? "onAcceptOrder" : "onUserAvatarClick" : "onCaseDetailClick",
                i != 13 ? i != 14 ? "onAcceptOrder(J)V" : "onUserAvatarClick(Ljava/lang/String;)V" : "onCaseDetailClick(J)V");
        this.kind = i;
    }

    /**
     * Full form where the caller supplies owner, name, signature and flags; super takes flags
     * second and owner third, unlike this constructor's parameter order.
     */
    public ChatRoomLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                ChatGroupEvent event = (ChatGroupEvent) obj;
                ChatGroupViewModel viewModel = (ChatGroupViewModel) this.b;
                hxe state = viewModel.uiState;
                // Builds a whole new ChatGroupUiState from the current value, supplying this event
                // and EmptyContent (mask 393199 decides which arguments replace fields), and
                // repeats with a newly read value until state.l returns true.
                while (!state.l(state.getValue(),
                        ChatGroupUiState.copy$default((ChatGroupUiState) state.getValue(), null, null, false, 0L, event,
                                false, null, null, null, false, null, null, false, false, false, null,
                                EmptyContent.INSTANCE, null, 393199))) {}
                return Unit.INSTANCE;
            }
            case 1:
                ((ChatGroupViewModel) this.b).onTextSubmit((String) obj);
                return Unit.INSTANCE;
            case 2:
                ((ChatGroupViewModel) this.b).onTextChange((String) obj);
                return Unit.INSTANCE;
            case 3:
                ((ChatGroupViewModel) this.b).onTextRemove((String) obj);
                return Unit.INSTANCE;
            // Kinds 4 to 9 and 14 to 19 reach a few fragment methods under several numbers: 4 and
            // 8 guild invitations, 5 and 7 links, 6, 9, 14 and 19 avatars, 15 and 17 profiles, 16
            // and 18 chats.
            case 4:
                ((ChatRoomFragment) this.b).onGuildInvitationClick((GuildInvitationEntity) obj);
                return Unit.INSTANCE;
            case 5:
                ((ChatRoomFragment) this.b).onLinkClick((String) obj);
                return Unit.INSTANCE;
            case 6:
                ((ChatRoomFragment) this.b).onUserAvatarClick((String) obj);
                return Unit.INSTANCE;
            case 7:
                ((ChatRoomFragment) this.b).onLinkClick((String) obj);
                return Unit.INSTANCE;
            case 8:
                ((ChatRoomFragment) this.b).onGuildInvitationClick((GuildInvitationEntity) obj);
                return Unit.INSTANCE;
            case 9:
                ((ChatRoomFragment) this.b).onUserAvatarClick((String) obj);
                return Unit.INSTANCE;
            case 10: {
                // Any Number is accepted and narrowed with longValue, so an Integer id works as
                // well as a Long.
                long longValue = ((Number) obj).longValue();
                ChatRoomFragment chatRoomFragment = (ChatRoomFragment) this.b;
                AppLogger.INSTANCE.debug("onOrderDetailClick " + longValue);
                chatRoomFragment.getViewModel().openOrderDetail(longValue);
                return Unit.INSTANCE;
            }
            case 11: {
                long longValue2 = ((Number) obj).longValue();
                ChatRoomFragment chatRoomFragment2 = (ChatRoomFragment) this.b;
                LogTree logger = AppLogger.INSTANCE;
                logger.debug("onDeclineOrder " + longValue2);
                ChatViewModel viewModel = chatRoomFragment2.getViewModel();
                logger.info("declineOrder " + longValue2);
                // Declining happens in a DeclineOrderTask holding the view model and the id,
                // handed to za1.M together with icg.a(viewModel) and orderDispatcher.
                za1.M(icg.a(viewModel), viewModel.orderDispatcher, null, new DeclineOrderTask(viewModel, longValue2, null, 0), 2);
                return Unit.INSTANCE;
            }
            case 12: {
                long longValue3 = ((Number) obj).longValue();
                ChatRoomFragment chatRoomFragment3 = (ChatRoomFragment) this.b;
                AppLogger.INSTANCE.debug("onAcceptOrder " + longValue3);
                SharedPreferences prefs = chatRoomFragment3.prefs;
                // When prefs is unset, Intrinsics.g or the following throw null ends the call with
                // an exception, so the order logic is never reached.
                if (prefs == null) {
                    Intrinsics.g("prefs");
                    throw null;
                }
                sxc factory = rxc.a;
                // How app.case_confirm_ignore is read depends on comparing
                // factory.b(Boolean.class) with factory.b of String, int, boolean, float and long
                // in that order; the boolean branch reads with default false, and a type matching
                // none of them is logged through xq3.d and makes invoke return null instead of
                // Unit.
                av7 type = factory.b(Boolean.class);
                Boolean ignoreConfirm;
                if (type.equals(factory.b(String.class))) {
                    ignoreConfirm = (Boolean) (Object) prefs.getString("app.case_confirm_ignore", null);
                } else if (type.equals(factory.b(int.class))) {
                    ignoreConfirm = (Boolean) (Object) Integer.valueOf(prefs.getInt("app.case_confirm_ignore", -1));
                } else if (type.equals(factory.b(boolean.class))) {
                    ignoreConfirm = prefs.getBoolean("app.case_confirm_ignore", false);
                } else if (type.equals(factory.b(float.class))) {
                    ignoreConfirm = (Boolean) (Object) Float.valueOf(prefs.getFloat("app.case_confirm_ignore", -1.0F));
                } else {
                    if (!type.equals(factory.b(long.class))) {
                        xq3.d("Not yet implemented, key=app.case_confirm_ignore, class=" + factory.b(Boolean.class));
                        return null;
                    }
                    ignoreConfirm = (Boolean) (Object) Long.valueOf(prefs.getLong("app.case_confirm_ignore", -1L));
                }
                // A null or false flag leads to the confirmation dialog; only true calls
                // acceptOrder at once.
                if (ignoreConfirm != null ? ignoreConfirm.booleanValue() : false) {
                    chatRoomFragment3.getViewModel().acceptOrder(longValue3);
                } else {
                    ko5 activity = chatRoomFragment3.G();
                    // When G() gives null, neither the dialog nor acceptOrder runs and the click
                    // has no effect.
                    if (activity != null) {
                        String string = chatRoomFragment3.M(com.pk.playone.R.string.chat_before_accept);
                        String string2 = chatRoomFragment3.M(com.pk.playone.R.string.chat_before_accept_detail);
                        // The dialog gets the chat_before_accept title and detail, the
                        // direct_message and just_accept labels, an unchecked CheckState, a
                        // ChatRoomFragmentAction of kind 4 and an OrderAction carrying this order
                        // id.
                        ConfirmDialogs.show(activity, string, string2,
                                chatRoomFragment3.M(com.pk.playone.R.string.direct_message), true,
                                chatRoomFragment3.M(com.pk.playone.R.string.just_accept), CheckState.UNCHECKED, null,
                                new ChatRoomFragmentAction(chatRoomFragment3, 4),
                                new OrderAction(chatRoomFragment3, longValue3, 1), null, 2340);
                    }
                }
                return Unit.INSTANCE;
            }
            case 13: {
                long longValue4 = ((Number) obj).longValue();
                ChatRoomFragment chatRoomFragment4 = (ChatRoomFragment) this.b;
                AppLogger.INSTANCE.debug("onCaseDetailClick " + longValue4);
                chatRoomFragment4.getViewModel().openCaseDetail(longValue4);
                return Unit.INSTANCE;
            }
            case 14:
                ((ChatRoomFragment) this.b).onUserAvatarClick((String) obj);
                return Unit.INSTANCE;
            case 15:
                ((ChatRoomFragment) this.b).navigateToUserProfile((String) obj);
                return Unit.INSTANCE;
            case 16:
                ((ChatRoomFragment) this.b).navigateToChat((String) obj);
                return Unit.INSTANCE;
            case 17:
                ((ChatRoomFragment) this.b).navigateToUserProfile((String) obj);
                return Unit.INSTANCE;
            case 18:
                ((ChatRoomFragment) this.b).navigateToChat((String) obj);
                return Unit.INSTANCE;
            case 19:
                ((ChatRoomFragment) this.b).onUserAvatarClick((String) obj);
                return Unit.INSTANCE;
            case 20: {
                String text = (String) obj;
                ChatActionViewModel actionViewModel = (ChatActionViewModel) this.b;
                // The text goes to a ChatActionTask run through za1.M, with a
                // ChatActionErrorHandler in the slot where other kinds pass a dispatcher.
                za1.M(icg.a(actionViewModel), new ChatActionErrorHandler(actionViewModel, 0), null,
                        new ChatActionTask(text, actionViewModel, null), 2);
                return Unit.INSTANCE;
            }
            case 21:
                // The one kind returning neither Unit nor null: whether the id string is already
                // in processedIds.
                return ((ChatViewModel) this.b).processedIds.contains((String) obj);
            case 22: {
                hxe pendingRatingState = ((ChatViewModel) this.b).pendingRatingState;
                // Kinds 22 and 23 behave the same, passing the image result to
                // pendingRatingState.n with null as the first argument.
                pendingRatingState.n(null, (ImageResult) obj);
                return Unit.INSTANCE;
            }
            case 23: {
                hxe pendingRatingState = ((ChatViewModel) this.b).pendingRatingState;
                pendingRatingState.n(null, (ImageResult) obj);
                return Unit.INSTANCE;
            }
            case 24:
                ((GiftSender) this.b).store.saveGift((GiftItem) obj);
                return Unit.INSTANCE;
            case 25:
                ((GiftSender) this.b).selectIndex(((Number) obj).intValue());
                return Unit.INSTANCE;
            case 26:
                ((GiftSender) this.b).store.selectCategory((GiftCategory) obj);
                return Unit.INSTANCE;
            case 27: {
                DecorationData decorationData = (DecorationData) obj;
                hxe stateFlow = ((CommentViewModel) this.b).stateFlow;
                Object value;
                // Reads the value once per pass and uses it both as the expected value and as the
                // base of the copy, looping until stateFlow.l returns true; mask 15 decides which
                // other arguments replace fields.
                while (!stateFlow.l(value = stateFlow.getValue(),
                        CommentState.copy$default((CommentState) value, null, null, false, 0, decorationData, 15))) {}
                return Unit.INSTANCE;
            }
            case 28: {
                DecorationCenterTabUiModel uiModel = (DecorationCenterTabUiModel) obj;
                DecorationCenterViewModel decorationCenterViewModel = (DecorationCenterViewModel) this.b;
                // Logs currentTab beside the clicked model, then hands the click to a
                // DecorationClickTask via za1.M on the view model's dispatcher.
                AppLogger.INSTANCE.debug("onDecorationClick: " + decorationCenterViewModel.currentTab + ", uiModel: " + uiModel);
                za1.M(icg.a(decorationCenterViewModel), decorationCenterViewModel.dispatcher, null,
                        new DecorationClickTask(decorationCenterViewModel, uiModel, null), 2);
                return Unit.INSTANCE;
            }
            // Covers kind 29 and every other unmatched kind, treating the argument as
            // DecorationData for a DecorationTask.
            default: {
                DecorationData decorationData = (DecorationData) obj;
                DecorationCenterViewModel decorationCenterViewModel2 = (DecorationCenterViewModel) this.b;
                za1.M(icg.a(decorationCenterViewModel2), decorationCenterViewModel2.dispatcher, null,
                        new DecorationTask(0, null, decorationCenterViewModel2, decorationData), 2);
                return Unit.INSTANCE;
            }
        }
    }

}
