/*
 * Single two-argument function object standing in for many different lambdas. kind, fixed at
 * construction, picks a branch, and target is cast to whatever type that branch works on. Most
 * branches take a Composer and changed flags and either call a screen's content or render a piece
 * of UI, using shouldExecute to skip work when the flags show nothing changed. Other branches
 * forward a message, handle a card swipe or submit a playlist edit. One branch, under a lock,
 * dispatches recorded changes and resumes waiting listeners. Every branch that finishes returns
 * Unit, and any kind outside 0 to 28 falls to the default branch.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.pk.feature.decoration.preview.OneTimeAnimatedResourcePreviewDialog;
import com.pk.feature.feed.liked_users.LikedUsersFragment;
import com.pk.feature.login.LoginActivity;
import com.pk.feature.login.otp_validation.OtpValidationFragment;
import com.pk.feature.my_profile.MyProfileFragment;
import com.pk.feature.my_profile.notif_settings.NotifSettingsFragment;
import com.pk.feature.my_profile.official_channel.OfficialAccountFragment;
import com.pk.feature.noble.NobleFragment;
import com.pk.feature.order.OrderFragment;
import com.pk.feature.order.order_center.OrderCenterActivity;
import com.pk.feature.order.order_center.detail_order.OrderDetailHistoryFragment;
import com.pk.feature.order.order_center.detail_order.OrderDetailOngoingFragment;
import com.pk.feature.order.skill.OrderSkillFragment;
import com.pk.feature.player_profile.milestone.MilestoneFragment;
import com.pk.feature.player_profile.setting.noble_setting.NobleSettingFragment;
import com.pk.feature.player_profile.setting.noble_trial_invitation.NobleTrialInvitationFragment;
import com.pk.feature.request_song.my_member_plan.MyRequestSongMemberPlanFragment;
import com.pk.feature.request_song.my_playlist.MyPlaylistFragment;
import com.pk.playone.ui.home_voice_room_list_tab.on_air.OnAirVoiceRoomListFragment;
import com.pk.playone.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.unit.TextUnitKt;

public final class ScreenLambdaDispatcher implements Function2 {
    /**
     * Branch selector read by invoke; set once in the constructor.
     */
    public final int kind;
    /**
     * Receiver for the selected branch; its runtime type must match the cast in that branch or
     * invoke throws ClassCastException.
     */
    public final Object target;

    public ScreenLambdaDispatcher(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * obj and obj2 mean different things per branch: Composer and changed flags for UI branches,
     * or a String and Long, a user and swipe direction, a playlist and summary, or a Set of
     * changes.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        Object obj3 = this.target;
        boolean z = true;
        switch (i) {
            case 0:
                // The incoming changed flags are unboxed but not forwarded; the content always
                // receives updateChangedFlags(1). The other screen branches below follow the same
                // pattern.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                OrderNavigator companion = LikedUsersFragment.Companion;
                ((LikedUsersFragment) obj3).composeContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i2 = LoginActivity.DEFAULT_FLAGS;
                ((LoginActivity) obj3).Content(composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            // Only the second argument is used; its packed value goes to the sink.
            case 2:
                ((MessageSink) obj3).accept(((ChannelMessage) obj2).packed);
                return unit;
            case 3:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i3 = MainActivity.defaultFlag;
                ((MainActivity) obj3).Content(composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 4:
                Composer composer4 = (Composer) obj;
                // Example: changed 2 gives (2 & 3) == 2, so the first shouldExecute argument is
                // false and rendering may be skipped; changed 0, 1 or 3 makes it true.
                int intValue = ((Integer) obj2).intValue();
                Composer composerImpl4 = (Composer) composer4;
                // Runs the content unless the changed flags report that nothing has to be recomposed.
                if (composerImpl4.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TabRenderer.render((TabController) obj3, null, composerImpl4, 0);
                } else {
                    // Keeps the previous output for this group instead of rendering again.
                    composerImpl4.skipToGroupEnd();
                }
                return unit;
            case 5:
                Long l = (Long) obj2;
                l.longValue();
                // The second argument is a Long; the first must be a non-null String, checked here
                // before the handler is called.
                if (obj == null) {
                    throw new NullPointerException();
                }
                ((EventHandler) obj3).handler.invoke((String) obj, l);
                return unit;
            case 6:
                MatchUser user = (MatchUser) obj;
                SwipeDirection swipeDirection = (SwipeDirection) obj2;
                user.getClass();
                swipeDirection.getClass();
                String str = user.userId;
                // Only a right swipe counts as a follow; every other direction leaves z false.
                if (swipeDirection != SwipeDirection.Right) {
                    z = false;
                }
                str.getClass();
                // Logs the id and the follow decision before any work starts.
                AppLogger.INSTANCE.info("onSwiped: " + str + " follow: " + z);
                SnapshotStateList snapshotStateList = ((SelectionViewModel) obj3).selectedItems;
                ListsKt.validate(snapshotStateList);
                if (z) {
                    // A follow launches work in the view model's scope for this user id; any other
                    // swipe only logs and checks preload.
                    ScopeLauncher.launchScoped(ScopeProvider.getViewModelCoroutineScope((SelectionViewModel) obj3), ScopeLauncher.defaultContext, new HomeAction(8, null, (SelectionViewModel) obj3, str));
                }
                // Preload triggers while fewer than 10 items are selected: 9 gives true, 10 gives
                // false.
                boolean z2 = snapshotStateList.size() < 10;
                AppLogger.INSTANCE.info(StringBuilderFactory.concatBoolean("needsPreload: ", z2));
                // The launched job itself is sent to pendingEvents, so the receiver gets a handle
                // to the preload work.
                if (z2) {
                    ((SelectionViewModel) obj3).pendingEvents.send(CoroutineLauncher.launchScopeDefault(ScopeProvider.getViewModelCoroutineScope((SelectionViewModel) obj3), null, null, new SuspendStateLambda((SelectionViewModel) obj3, null, 8), 3));
                }
                return unit;
            case 7:
                Modifier.Companion modifierCompanion = Modifier.Companion;
                // Lays out one message row: a card that fills the spare width, an 8.0 gap, then a
                // small timestamp.
                final MessageHolder messageHolder = (MessageHolder) obj3;
                Composer composer5 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                Composer composerImpl5 = (Composer) composer5;
                if (composerImpl5.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    RowMeasurePolicy createStyle = ComposeStyles.createStyle(AlignmentDefaults.DEFAULT, ArgumentDelegate.DEFAULT_ALIGNMENT, composerImpl5, 0);
                    int hashCode = Long.hashCode(composerImpl5.getCompoundKeyHash());
                    ComposeLayoutInfo currentLayoutInfo = composerImpl5.currentLayoutInfo();
                    Modifier resolvedModifier = ComposeUtilsKt.resolveModifier(composerImpl5, modifierCompanion);
                    Function0 composeConstructor = ComposeUiNode.Companion.getConstructor();
                    // Must pair with endNode at the end of this branch. In between, the node is
                    // created while inserting or reused on recomposition. Its measure policy,
                    // layout info, key hash and modifier are then set.
                    composerImpl5.startNode();
                    if (composerImpl5.getInserting()) {
                        composerImpl5.createNode(composeConstructor);
                    } else {
                        composerImpl5.useNode();
                    }
                    ComposeUtils.set(composerImpl5, createStyle, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeUtils.set(composerImpl5, currentLayoutInfo, ComposeNodeFactory.SET_LAYOUT_INFO);
                    ComposeUtils.set(composerImpl5, Integer.valueOf(hashCode), ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.init(composerImpl5, ComposeNodeFactory.RESET);
                    ComposeUtils.set(composerImpl5, resolvedModifier, ComposeUiNode.Companion.getSetModifier());
                    RowLayoutScope rowScope = RowLayoutScope.INSTANCE;
                    RoomMessageData roomMessageData = messageHolder.message;
                    RoomMessageExtraContentData roomMessageExtraContentData = roomMessageData.extraContent;
                    // The mapped decoration list is rebuilt only when decorationMetas changes or
                    // nothing is remembered yet; otherwise the list from an earlier composition is
                    // reused.
                    boolean changed = composerImpl5.changed(roomMessageExtraContentData != null ? roomMessageExtraContentData.decorationMetas : null);
                    Object rememberedValue = composerImpl5.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        RoomMessageExtraContentData roomMessageExtraContentData2 = roomMessageData.extraContent;
                        List list = roomMessageExtraContentData2 != null ? roomMessageExtraContentData2.decorationMetas : null;
                        // A null extraContent or decorationMetas falls back to
                        // EmptyGiftList.INSTANCE, so the mapping never sees null.
                        if (list == null) {
                            list = EmptyGiftList.INSTANCE;
                        }
                        Iterable iterable = (Iterable) list;
                        // Sized from the source collection's size, with 10 as the fallback when
                        // the size is unknown.
                        ArrayList arrayList = new ArrayList(CollectionsKt2.collectionSizeOrDefault(iterable, 10));
                        rememberedValue = arrayList;
                        Iterator it = iterable.iterator();
                        while (it.hasNext()) {
                            arrayList.add(ButtonRenderer.mapItem((NicknameStyleItem) it.next()));
                        }
                        composerImpl5.updateRememberedValue(rememberedValue);
                    }
                    // Colors derived from the remembered decorations style the card. Its content
                    // is a remembered composable lambda carrying the message and these params.
                    final RenderParams build = ColorSchemeHolder.build(ColorRenderer.renderColors((List) rememberedValue, composerImpl5));
                    // Weight 1 with fill false lets the card take the row width left after the gap
                    // and timestamp.
                    final Modifier weight = rowScope.weight(1.0f, modifierCompanion, false);
                    CardRenderer.RenderCard(build,
                            new CardStyle(BorderStyle.of(PaddingFactory.uniform(8.0f), new StrokeStyle(2.0f), null, null, null, 14), Palette.DEFAULT_COLOR,
                            new ItemModel(8.0f, 6.0f, 8.0f, 6.0f)), weight, ComposableLambdaKt.composableLambda(composerImpl5, -1538576004, true, new CardContentLambda(22, messageHolder, build)), composerImpl5,
                            3072);
                    Spacing.gap(rowScope, 8.0f, null, composerImpl5, 54, 2);
                    Modifier alignedModifier = rowScope.align(modifierCompanion, ArgumentDelegate.CENTER);
                    long j = Color2.DEFAULT_TEXT_COLOR;
                    // An empty messageId shows an empty timestamp; otherwise createTime is parsed,
                    // converted to a date and formatted.
                    TextLabel.Text(roomMessageData.messageId.length() == 0 ? "" : ActivityTabs.format(ActivityTabs.toDate(ActivityTabs.parseTime(roomMessageData.createTime))), alignedModifier, j, null, TextUnitKt.getSp(11), null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl5, 24960, 0, 262120);
                    // Closes the node opened by startNode above.
                    composerImpl5.endNode();
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return unit;
            case 8:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                OrderNavigator companion2 = MilestoneFragment.companion;
                ((MilestoneFragment) obj3).composeContent(composer6, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 9:
                Composer composer7 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                Composer composerImpl7 = (Composer) composer7;
                if (composerImpl7.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    SkippableNode skippableNode = (SkippableNode) obj3;
                    // Records target as a node together with the current layout info.
                    composerImpl7.recordNode(skippableNode, composerImpl7.currentLayoutInfo(), null, false);
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                return unit;
            case 10:
                Set set = (Set) obj;
                DeferredEffectHost deferredEffectHost = (DeferredEffectHost) obj3;
                // The lock is held across both walks and the final clear, so code synchronizing on
                // it cannot see the listener set between resuming and clearing.
                synchronized (deferredEffectHost.lock) {
                    ChangeRecorder changeRecorder = deferredEffectHost.changeRecorder;
                    DispatchingLambda dispatchingLambda = new DispatchingLambda(28, set, deferredEffectHost);
                    FunctionArity.check(1, dispatchingLambda);
                    // Hash set walk: each metadata word holds eight control bytes, a byte below 0x80 marks a used slot.
                    Object[] elements = changeRecorder.elements;
                    long[] metadata = changeRecorder.metadata;
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int index = 0;
                        while (true) {
                            long slots = metadata[index];
                            // A word is skipped only when each of its bytes has the top bit set
                            // and the lowest bit clear, so none of its eight slots is in use. The
                            // negative constant equals the mask 0x8080808080808080.
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // count is 8 for every word before lastIndex and 7 for the last
                                // one. With lastIndex 2, indexes 0 and 1 give ~(negative) >>> 31 =
                                // 0, and index 2 gives ~0 >>> 31 = 1.
                                int count = 8 - (~(index - lastIndex) >>> 31);
                                for (int j = 0; j < count; j++) {
                                    if ((slots & 0xffL) < 128L) {
                                        // Element position is word index times 8 plus the byte
                                        // position, so byte 3 of word 2 is element 19.
                                        dispatchingLambda.invoke(elements[(index << 3) + j]);
                                    }
                                    // Brings the next control byte into the low 8 bits.
                                    slots >>= 8;
                                }
                                // A short count occurs only on the last word, so the walk ends
                                // there.
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                    // Same walk over the listener set; each used slot holds an Awaiter that is
                    // resumed with Unit.
                    ListenerSet listenerSet = deferredEffectHost.listenerSet;
                    Object[] listeners = listenerSet.elements;
                    long[] listenerMetadata = listenerSet.metadata;
                    int lastListenerIndex = listenerMetadata.length - 2;
                    if (lastListenerIndex >= 0) {
                        int index = 0;
                        while (true) {
                            long slots = listenerMetadata[index];
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                int count = 8 - (~(index - lastListenerIndex) >>> 31);
                                for (int j = 0; j < count; j++) {
                                    if ((slots & 0xffL) < 128L) {
                                        ((Awaiter) listeners[(index << 3) + j]).resume(Unit.INSTANCE);
                                    }
                                    slots >>= 8;
                                }
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (index == lastListenerIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                    // Clearing after the walk means each awaiter is resumed once per call; later
                    // calls reach only listeners added afterwards.
                    deferredEffectHost.listenerSet.clear();
                }
                return unit;
            case 11:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                ((MyPlaylistFragment) obj3).composeContent(composer8, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 12:
                Playlist playlist = (Playlist) obj;
                Summary summary = (Summary) obj2;
                // Both arguments are null-checked before being wrapped into one edit for the
                // editor.
                playlist.getClass();
                summary.getClass();
                ((PlaylistEditor) obj3).accept(new EditPlaylist(playlist, summary));
                return unit;
            case 13:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                ProfileTag profileTag = MyProfileFragment.TAG;
                ((MyProfileFragment) obj3).composeContent(composer9, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 14:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                FeedPublishKey feedPublishKey = MyRequestSongMemberPlanFragment.Companion;
                ((MyRequestSongMemberPlanFragment) obj3).composeContent(composer10, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 15:
                Composer composer11 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                Composer composerImpl11 = (Composer) composer11;
                if (composerImpl11.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    KeyedScene keyedScene = (KeyedScene) obj3;
                    // Runs the scene's own composable content with changed flags 0.
                    keyedScene.getContent().invoke(composerImpl11, 0);
                } else {
                    composerImpl11.skipToGroupEnd();
                }
                return unit;
            case 16:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                NobleAdapterFactory adapterFactory = NobleFragment.adapterFactory;
                ((NobleFragment) obj3).composeContent(composer12, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 17:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                ((NobleSettingFragment) obj3).composeContent(composer13, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 18:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                ((NobleTrialInvitationFragment) obj3).composeContent(composer14, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 19:
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).intValue();
                NotifSettingsCompanion companion3 = NotifSettingsFragment.Companion;
                ((NotifSettingsFragment) obj3).composeContent(composer15, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 20:
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).intValue();
                ((OfficialAccountFragment) obj3).composeContent(composer16, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 21:
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).intValue();
                ((OnAirVoiceRoomListFragment) obj3).composeContent(composer17, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 22:
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).intValue();
                PreviewDialogCompanion companion4 = OneTimeAnimatedResourcePreviewDialog.Companion;
                ((OneTimeAnimatedResourcePreviewDialog) obj3).composeDialogContent(composer18, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 23:
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i9 = OrderCenterActivity.DEFAULT_FLAGS;
                ((OrderCenterActivity) obj3).Content(composer19, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 24:
                Composer composer20 = (Composer) obj;
                ((Integer) obj2).intValue();
                OrderHistoryCompanion companion5 = OrderDetailHistoryFragment.Companion;
                ((OrderDetailHistoryFragment) obj3).composeContent(composer20, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 25:
                Composer composer21 = (Composer) obj;
                ((Integer) obj2).intValue();
                OrderOngoingCompanion companion6 = OrderDetailOngoingFragment.Companion;
                ((OrderDetailOngoingFragment) obj3).composeContent(composer21, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 26:
                Composer composer22 = (Composer) obj;
                ((Integer) obj2).intValue();
                OrderNavigator navigator = OrderFragment.navigator;
                ((OrderFragment) obj3).composeContent(composer22, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 27:
                Composer composer23 = (Composer) obj;
                ((Integer) obj2).intValue();
                OrderSkillCompanion companion7 = OrderSkillFragment.Companion;
                ((OrderSkillFragment) obj3).composeContent(composer23, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 28:
                Composer composer24 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Renders item details for the review data held in target rather than calling a
                // fragment.
                SkillOrderUiKt.itemDetails((ReviewListData) obj3, composer24, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            default:
                // Reached for every kind not listed above.
                Composer composer25 = (Composer) obj;
                ((Integer) obj2).intValue();
                OtpValidationCompanion companion8 = OtpValidationFragment.companion;
                ((OtpValidationFragment) obj3).composeContent(composer25, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }

    /**
     * Alternate constructor taking the target first; the third argument becomes kind.
     */
    public ScreenLambdaDispatcher(Object obj, int i, int i2) {
        this.kind = i2;
        this.target = obj;
    }
}
