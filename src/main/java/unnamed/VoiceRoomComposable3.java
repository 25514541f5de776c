/*
 * Acts as one Compose content lambda whose behaviour depends on kind. invoke(composer, changed)
 * casts the six stored Object fields to the types that kind's screen needs and calls one rendering
 * function with them, then returns Unit. The constructors fill the same six fields in different
 * orders, so a field's meaning is fixed only by kind, and a mismatch shows up as a
 * ClassCastException when invoke runs. Kinds 0 to 7 and the default pass the composer along with a
 * constant changed-flags value. Kind 8 alone reads the incoming changed bits, may skip its body,
 * and caches its callbacks in the composer's remembered slots.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import com.pk.feature.voice_room.VoiceRoomActivity;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// ============================================================
// VoiceRoomComposable3 - 按 kind 分派到不同 Composable 的 Function2 lambda
// ============================================================
public final class VoiceRoomComposable3 implements Function2 {

    /**
     * Selects the branch in invoke. Values 0 to 8 have their own cases. Any other value, including
     * one passed through the role argument of the generic constructors, falls through to the
     * loading screen.
     */
    public final int kind;

    // 不同 case 用到的字段(按 kind 解释)
    public final Object subject;
    /**
     * callbackB to callbackE carry no fixed type. For example, callbackE is a String in kind 3, a
     * ButtonStyle in kind 2, a Function1 in kinds 4 and 5, and a state holder in kind 8.
     */
    public final Object callbackB;
    public final Object callbackC;
    public final Object callbackD;
    public final Object callbackE;
    /**
     * handler is the Modifier in kinds 0 to 7 and in the default, but kind 8 reads it as the
     * action state holder.
     */
    public final Object handler;

    // 第二个参数存入 callbackE,三个 Function0 依次存入 callbackB/C/D
    public VoiceRoomComposable3(Object callback, Object event, Function0 navController, Function0 viewModel, Function0 listState, Modifier selectedProfile, int state, int role) { kind = role; subject = callback; callbackE = event; callbackB = navController; callbackC = viewModel; callbackD = listState; handler = selectedProfile; }

    // kind 2
    public VoiceRoomComposable3(RoomIdentity sub, Function0 callbackB, Function0 callbackC, Function0 callbackD, Modifier handler, ButtonStyle callbackE, int E) { kind = 2; this.subject = sub; this.callbackB = callbackB; this.callbackC = callbackC; this.callbackD = callbackD; this.handler = handler; this.callbackE = callbackE; }

    // 参数按顺序存入 subject/callbackB/C/D/E/handler
    public VoiceRoomComposable3(Object sub, Object b, Object c, Object d, Object e, Modifier selectedProfile, int state, int role) { kind = role; subject = sub; callbackB = b; callbackC = c; callbackD = d; callbackE = e; handler = selectedProfile; }

    // kind 4
    public VoiceRoomComposable3(SkillManagementUiState sub, Function0 b, Function1 event, Function0 composer, Function0 composable, Modifier selectedProfile, int state) { kind = 4; this.subject = sub; this.callbackB = b; this.callbackE = event; this.callbackC = composer; this.callbackD = composable; this.handler = selectedProfile; }

    // kind 8: VoiceRoomActivity + 5 个状态
    public VoiceRoomComposable3(VoiceRoomActivity activity, AnchorSource msgState, AnchorSource stickerState, AnchorSource gachaState, AnchorSource stampState, AnchorSource actionState) { kind = 8; this.subject = activity; this.callbackB = msgState; this.callbackC = stickerState; this.callbackD = gachaState; this.callbackE = stampState; this.handler = actionState; }

    /**
     * composer is cast to Composer in every branch. changed is unboxed only in kind 8, so the
     * other kinds ignore whatever is passed there.
     */
    @Override public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                OwnerMenuViewState menuState = (OwnerMenuViewState) subject;
                Function0 onInvite = (Function0) callbackB;
                Function0 onMute = (Function0) callbackC;
                Function0 onKick = (Function0) callbackD;
                Function0 onRemoveMic = (Function0) callbackE;
                Modifier modifier = (Modifier) handler;
                // Kind 0 passes the menu state, then the four Function0 callbacks in field order
                // B, C, D, E, then the Modifier.
                OwnerMenuComposables.renderOwnerMenu(menuState, onInvite, onMute, onKick, onRemoveMic, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
            case 1: {
                PlaybackState playbackState = (PlaybackState) subject;
                Function0 onPlayPause = (Function0) callbackB;
                Function0 onSkip = (Function0) callbackC;
                Function0 onStop = (Function0) callbackD;
                Function0 onVolumeChange = (Function0) callbackE;
                Modifier modifier = (Modifier) handler;
                // Kind 1 uses the same field order as kind 0, with a playback state as subject.
                PlaybackComposables.RenderPlaybackButton(playbackState, onPlayPause, onSkip, onStop, onVolumeChange, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 2: {
                RoomIdentity roomIdentity = (RoomIdentity) subject;
                Function0 onForward = (Function0) callbackB;
                Function0 onReceipt = (Function0) callbackC;
                Function0 onDelete = (Function0) callbackD;
                Modifier modifier = (Modifier) handler;
                // In kind 2 callbackE holds the style rather than a callback, and the renderer
                // takes it after the Modifier.
                ButtonStyle style = (ButtonStyle) callbackE;
                RoomIdentityComposables.renderRoomIdentityMenu(roomIdentity, onForward, onReceipt, onDelete, modifier, style, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 3: {
                // Kind 3 needs two strings, from subject and callbackE, ahead of the three
                // callbacks. This matches the first constructor, which stores its second argument
                // in callbackE.
                String callback = (String) subject;
                String event = (String) callbackE;
                Function0 onPrimary = (Function0) callbackB;
                Function0 onCancel = (Function0) callbackC;
                Function0 onDismiss = (Function0) callbackD;
                Modifier modifier = (Modifier) handler;
                PromptComposables.renderPrompt(callback, event, onPrimary, onCancel, onDismiss, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 4: {
                SkillManagementUiState sub = (SkillManagementUiState) subject;
                Function0 onBack = (Function0) callbackB;
                // The Function1 in callbackE goes to the renderer right after the back callback,
                // ahead of callbackC and callbackD. This is the field where the kind 4 constructor
                // stores its Function1 argument.
                Function1 onTabSelected = (Function1) callbackE;
                Function0 onRefresh = (Function0) callbackC;
                Function0 onDismissError = (Function0) callbackD;
                Modifier modifier = (Modifier) handler;
                ComposeUtils4.renderSkillManagement(sub, onBack, onTabSelected, onRefresh, onDismissError, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
            case 5: {
                SplashUiState uiState = (SplashUiState) subject;
                // Kind 5 also takes its Function1 from callbackE and passes it second, before the
                // three Function0 callbacks from B, C and D.
                Function1 onContinue = (Function1) callbackE;
                Function0 onPermissionDialogShow = (Function0) callbackB;
                Function0 onPermissionDialogDismiss = (Function0) callbackC;
                Function0 onPermissionOpenSettings = (Function0) callbackD;
                Modifier modifier = (Modifier) handler;
                UiComponents.renderSplash(uiState, onContinue, onPermissionDialogShow, onPermissionDialogDismiss, onPermissionOpenSettings, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
            case 6: {
                GuildInvitationEntity invitation = (GuildInvitationEntity) subject;
                Function1 onSelect = (Function1) callbackB;
                // Kind 6 mixes types: callbackC is a Map placed between Function1 callbacks. Of
                // the shown constructors, only the all-Object one accepts a Map and Function1
                // values in these fields.
                Map selectedMap = (Map) callbackC;
                Function1 onManage = (Function1) callbackD;
                Function1 onView = (Function1) callbackE;
                Modifier modifier = (Modifier) handler;
                GuildInvitationComposables.renderGuildInvitation(invitation, onSelect, selectedMap, onManage, onView, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 7: {
                UserInfo userInfo = (UserInfo) subject;
                // In kind 7, callbackB holds an invitation entity rather than a callback, and
                // callbackC is the selection Map.
                GuildInvitationEntity guildInvitation = (GuildInvitationEntity) callbackB;
                Map selectedMap = (Map) callbackC;
                Function1 onAccept = (Function1) callbackD;
                Function1 onReject = (Function1) callbackE;
                Modifier modifier = (Modifier) handler;
                AppHelpers2.renderUserInvitation(userInfo, guildInvitation, selectedMap, onAccept, onReject, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(196615));
                return Unit.INSTANCE;
            }
            case 8: {
                VoiceRoomActivity activity = (VoiceRoomActivity) subject;
                StateHolder chatState = (StateHolder) callbackB;
                StateHolder stickerState = (StateHolder) callbackC;
                StateHolder gachaState = (StateHolder) callbackD;
                StateHolder stampState = (StateHolder) callbackE;
                StateHolder actionState = (StateHolder) handler;
                Composer composer2 = (Composer) composer;
                // The changed bitmask arrives boxed, and its low two bits decide skipping. For
                // example, changed = 2 gives (2 & 3) == 2, so shouldExecute receives false and the
                // composer may skip the whole body. changed = 0 or 1 reports changed parameters
                // and the body runs. The low bit goes in as the second argument.
                int changedInt = ((Integer) changed).intValue();
                Composer composerImpl = (Composer) composer2;

                // 参数未变化且可跳过时直接跳到 group 结尾
                if (composerImpl.shouldExecute((changedInt & 3) != 2, changedInt & 1)) {
                    // The holders are read only inside the executed branch, so a skipped pass
                    // reads none of them. Their values are cast to the message, sticker and gacha
                    // state types.
                    VoiceRoomMessageUiState chatS = (VoiceRoomMessageUiState) chatState.getValue();
                    VoiceRoomStickerUiState stickerS = (VoiceRoomStickerUiState) stickerState.getValue();
                    GachaParams gachaS = (GachaParams) gachaState.getValue();
                    // The action state given to the chat bar comes from the message state. The
                    // separate actionState holder is passed only to the slot lambda built further
                    // down.
                    ChatActionState actionS = chatS.chatActionState;

                    NicknameHolder messageText = chatS.messageText;
                    String nickname = chatS.nickname;
                    List gifts = stickerS.gifts;
                    Boolean visibleRaw = gachaS.visible;
                    // A null flag and a false flag both give false, so a missing gacha visibility
                    // hides it.
                    boolean visible = visibleRaw != null && visibleRaw.booleanValue();
                    // 以 ViewModel 为 key 记住的方法引用
                    // uFunction1 → updateChatActionState(chatActionState)V
                    RoomViewModel vm1 = activity.getRoomViewModel();
                    // Each changed / rememberedValue / updateRememberedValue run uses the next
                    // slot of this group. The eight blocks below must therefore keep their order
                    // and all run on every pass. Moving or skipping one would hand a cached lambda
                    // to the wrong parameter. A slot holding Composer.Companion.getEmpty() has never been
                    // filled.
                    boolean chatRefDirty = composerImpl.changed(vm1);
                    // This reads the slot that pairs with the changed(vm1) check just before it.
                    Object chatRef = composerImpl.rememberedValue();
                    // A new reference is made when the view model differs from last pass or the
                    // slot has never been filled. Otherwise the cached instance is reused, so the
                    // renderer receives the same object across recompositions.
                    if (chatRefDirty || chatRef == Composer.Companion.getEmpty()) {
                        // Captures vm1 with the name and JVM descriptor of updateChatActionState,
                        // a method taking a ChatActionState and returning void, which fits its use
                        // as a Function1.
                        chatRef = new VoiceRoomActionLambda2(1, vm1, RoomViewModel.class, "updateChatActionState", "updateChatActionState(Lcom/pk/feature/voice_room/model/ChatActionState;)V", 0, 9);
                        composerImpl.updateRememberedValue(chatRef);
                    }
                    // uFunction0 → onKeyboardStickerClick()
                    RoomViewModel vm2 = activity.getRoomViewModel();
                    // getRoomViewModel() is called again for each block, so each slot is keyed on
                    // whatever the getter returns at that moment.
                    boolean stickerRefDirty = composerImpl.changed(vm2);
                    Object stickerRef = composerImpl.rememberedValue();
                    if (stickerRefDirty || stickerRef == Composer.Companion.getEmpty()) {
                        stickerRef = new FunctionRefAdapter(0, vm2, RoomViewModel.class, "onKeyboardStickerClick", "onKeyboardStickerClick()V", 0, 1);
                        composerImpl.updateRememberedValue(stickerRef);
                    }
                    // uFunction0 → onBulletMessageBtnClick()
                    RoomViewModel vm3 = activity.getRoomViewModel();
                    boolean bulletRefDirty = composerImpl.changed(vm3);
                    Object bulletRef = composerImpl.rememberedValue();
                    // Same rebuild rule as above: a changed view model or an unfilled slot
                    // produces a fresh reference.
                    if (bulletRefDirty || bulletRef == Composer.Companion.getEmpty()) {
                        bulletRef = new FunctionRefAdapter(0, vm3, RoomViewModel.class, "onBulletMessageBtnClick", "onBulletMessageBtnClick()V", 0, 2);
                        composerImpl.updateRememberedValue(bulletRef);
                    }
                    // uFunction0 → onNobleAnnouncementBtnClick()
                    RoomViewModel vm4 = activity.getRoomViewModel();
                    boolean nobleRefDirty = composerImpl.changed(vm4);
                    Object nobleRef = composerImpl.rememberedValue();
                    // Once stored, this reference is reused on later passes as long as the view
                    // model stays the same.
                    if (nobleRefDirty || nobleRef == Composer.Companion.getEmpty()) {
                        nobleRef = new FunctionRefAdapter(0, vm4, RoomViewModel.class, "onNobleAnnouncementBtnClick", "onNobleAnnouncementBtnClick()V", 0, 3);
                        composerImpl.updateRememberedValue(nobleRef);
                    }
                    // 以 activity 为 key 记住的回调
                    boolean a7ChatDirty = composerImpl.changed(activity);
                    Object a7Chat = composerImpl.rememberedValue();
                    if (a7ChatDirty || a7Chat == Composer.Companion.getEmpty()) {
                        a7Chat = new VoiceRoomCallback(activity, 13);
                        composerImpl.updateRememberedValue(a7Chat);
                    }
                    boolean a8ChatDirty = composerImpl.changed(activity);
                    Object a8Chat = composerImpl.rememberedValue();
                    if (a8ChatDirty || a8Chat == Composer.Companion.getEmpty()) {
                        // Like a7Chat, this is handed to the renderer as a Function1.
                        a8Chat = new VoiceRoomCallback(activity, 14);
                        composerImpl.updateRememberedValue(a8Chat);
                    }
                    boolean f9ChatDirty = composerImpl.changed(activity);
                    Object f9Chat = composerImpl.rememberedValue();
                    if (f9ChatDirty || f9Chat == Composer.Companion.getEmpty()) {
                        // The two VoiceRoomAction instances are handed to the renderer as
                        // Function0.
                        f9Chat = new VoiceRoomAction(activity, 18);
                        composerImpl.updateRememberedValue(f9Chat);
                    }
                    boolean f10ChatDirty = composerImpl.changed(activity);
                    Object f10Chat = composerImpl.rememberedValue();
                    if (f10ChatDirty || f10Chat == Composer.Companion.getEmpty()) {
                        f10Chat = new VoiceRoomAction(activity, 19);
                        composerImpl.updateRememberedValue(f10Chat);
                    }

                    // Argument order differs from creation order. The two activity Function1
                    // callbacks and the two activity Function0 callbacks sit between the sticker
                    // reference and the bullet and noble references, so swapping any of them would
                    // bind a handler to the wrong control. The slot content is built by
                    // rememberStateHolder from a SwitchLambda6 that captures the activity and four
                    // of the holders, but not stickerState.
                    ChatScreenHelpers.renderChatBar(
                        messageText, nickname, gifts, visible,
                        (Function1) chatRef,   // updateChatActionState
                        (Function0) stickerRef,  // onKeyboardStickerClick
                        (Function1) a7Chat,
                        (Function1) a8Chat,
                        (Function0) f9Chat,
                        (Function0) f10Chat,
                        (Function0) bulletRef,  // onBulletMessageBtnClick
                        (Function0) nobleRef,  // onNobleAnnouncementBtnClick
                        ComposableLambdas.rememberStateHolder(-43432365, new SwitchLambda6(activity, gachaState, chatState, stampState, actionState, 25), composerImpl),
                        null,
                        actionS, // ChatActionState
                        composerImpl,
                        0,
                        384
                    );
                } else {
                    // A skipped pass leaves the earlier output and its remembered slots as they
                    // were, so none of the eight cached callbacks is rebuilt.
                    composerImpl.skipToGroupEnd();
                }
                // Both the executed path and the skipped path end here and return Unit.
                return Unit.INSTANCE;
            }
            default: {
                // Any kind outside 0 to 8 lands here and is read as the loading screen, with the
                // Function1 taken from callbackE as the last callback.
                LoadingUiState loading = (LoadingUiState) subject;
                Function0 onDismissFeedback = (Function0) callbackB;
                Function0 onShowReport = (Function0) callbackC;
                Function0 onShowMyReports = (Function0) callbackD;
                Function1 onShowRunComplete = (Function1) callbackE;
                Modifier modifier = (Modifier) handler;
                // Like the other non-8 kinds, this passes a constant flags value and does not look
                // at changed.
                ComposeUtils4.renderLoading(loading, onDismissFeedback, onShowReport, onShowMyReports, onShowRunComplete, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
