/*
 * One Function2 class that replays any of many composable calls. The kind field picks a branch in
 * invoke; that branch casts the four captured slots back to the types its target expects and calls
 * the target with the Composer and flags. Each constructor sets how its arguments are spread over
 * $content, $value$ans, $callback and $modifier, and a value does not always land in the slot its
 * name suggests, so a constructor and the case for its kind must change together. Most branches
 * pass $changedBits through updateChangedFlags with the lowest bit set; a few instead use a
 * constant and hand $changedBits on as an ordinary argument.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import com.pk.feature.voice_room.api.model.VoiceRoom;
import com.pk.model.UserBadge;

import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.LifecycleOwner;

public final class SwitchLambda7 implements Function2 {
    /**
     * Selects the branch in invoke; values with no matching case, such as 29, run the default
     * branch, and 0 runs the code after the switch.
     */
    public final int kind;
    /**
     * Four untyped slots that each case casts to its own types, so a kind that does not match the
     * stored values fails with ClassCastException when invoke runs.
     */
    public final Object $content;
    public final Object $value$ans;
    public final Object $callback;
    public final Object $modifier;
    /**
     * Captured changed bits; most branches OR in 1 before calling updateChangedFlags, while kinds
     * 2, 5, 12 and 23 and the default branch pass them as a plain argument.
     */
    public final int $changedBits;

    /**
     * Every branch unboxes the runtime's second argument but never uses it; the flags come from
     * the captured bits or from a constant.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            // Reached by kind 29 from the list constructor and by any other unlisted kind; the
            // constant 1 becomes the flags, and $changedBits is IndexedList's first argument.
            default: {
                int changed = this.$changedBits;
                List componentId = (List)this.$content;
                Function3 itemContent = (Function3)this.$value$ans;
                Function2 onItem = (Function2)this.$callback;
                Modifier dimensionChanged = (Modifier)this.$modifier;
                Composer edgeClipped = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                Preconditions2.IndexedList(changed, componentId, itemContent, onItem, dimensionChanged, edgeClipped, flags);
                return Unit.INSTANCE;
            }
            // Slots are read as content, value, callback and modifier, the same order in which the
            // fully generic constructor stores them.
            case 28: {
                int changed = this.$changedBits;
                LocalDate day = (LocalDate)this.$content;
                CalendarDayState onDaySelected = (CalendarDayState)this.$value$ans;
                Function1 targetDate = (Function1)this.$callback;
                Modifier path = (Modifier)this.$modifier;
                Composer selectedDate = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ComposeUtils2.DayCell(day, onDaySelected, targetDate, path, selectedDate, flags);
                return Unit.INSTANCE;
            }
            // Matches the kind 27 constructor: onClick sits in $value$ans, the text in $content
            // and the composable content in $callback, and SectionHeader takes them as onClick,
            // modifier, text, content.
            case 27: {
                int changed = this.$changedBits;
                Function0 onClick = (Function0)this.$value$ans;
                Modifier text = (Modifier)this.$modifier;
                String parseBonusType = (String)this.$content;
                ComposableLambda content = (ComposableLambda)this.$callback;
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ComposeUtils3.SectionHeader(onClick, text, parseBonusType, content, composer, flags);
                return Unit.INSTANCE;
            }
            // Reads a Function2 from $callback and passes it after the modifier, which is the
            // layout the constructor taking a Function2 callback produces.
            case 26: {
                int changed = this.$changedBits;
                List roomState2 = (List)this.$content;
                ComposeState composeState = (ComposeState)this.$value$ans;
                Modifier entryList = (Modifier)this.$modifier;
                Function2 onEntry = (Function2)this.$callback;
                Composer dividerHeight = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ComposeSupport.ListPanel(roomState2, composeState, entryList, onEntry, dividerHeight, flags);
                return Unit.INSTANCE;
            }
            // Here $modifier holds a second Function1, not a modifier, while the LayoutHost and
            // the List come from $content and $value$ans.
            case 25: {
                int changed = this.$changedBits;
                LayoutHost companionIntColor = (LayoutHost)this.$content;
                List onDismiss = (List)this.$value$ans;
                Function1 onSelect = (Function1)this.$callback;
                Function1 onComplete = (Function1)this.$modifier;
                Composer sendGift = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ModifierLayout.ComposePager(companionIntColor, onDismiss, onSelect, onComplete, sendGift, flags);
                return Unit.INSTANCE;
            }
            // The callback slot is read before the value slot, matching the kind 24 constructor,
            // which stores the Function1 in $callback and the Function0 in $value$ans.
            case 24: {
                int changed = this.$changedBits;
                PlayerProfileViewState profile = (PlayerProfileViewState)this.$content;
                Function1 range = (Function1)this.$callback;
                Function0 resetButton = (Function0)this.$value$ans;
                Function1 onTagClick = (Function1)this.$modifier;
                Composer intervals = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Modifier.Companion companion = Modifier.Companion;
                // The modifier argument is always Modifier.Companion. The captured
                // $modifier slot is passed as the tag click callback instead.
                ModifierLayout.ComposeProfileTags(profile, range, resetButton, onTagClick, companion, intervals, flags);
                return Unit.INSTANCE;
            }
            // The flags are updateChangedFlags of the constant 3073, and the captured bits travel
            // as TitledSection's last argument.
            case 23: {
                int changed = this.$changedBits;
                String title2 = (String)this.$content;
                String text29 = (String)this.$value$ans;
                Modifier icon2 = (Modifier)this.$modifier;
                ComposableLambda description2 = (ComposableLambda)this.$callback;
                Composer fontSize2 = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                NicknameStyleMapper.TitledSection(title2, text29, icon2, description2, fontSize2, RecomposeScopeImplKt.updateChangedFlags(3073), changed);
                return Unit.INSTANCE;
            }
            // Standard layout: data in $content, config in $value$ans, modifier in $modifier and
            // composable content in $callback.
            case 22: {
                int changed = this.$changedBits;
                DecodedChatFrame wifi2 = (DecodedChatFrame)this.$content;
                ChatFrameConfig disabled2 = (ChatFrameConfig)this.$value$ans;
                Modifier selected2 = (Modifier)this.$modifier;
                ComposableLambda gameId2 = (ComposableLambda)this.$callback;
                Composer component62 = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                UserNetworkQuality.ChatFrame(wifi2, disabled2, selected2, gameId2, component62, flags);
                return Unit.INSTANCE;
            }
            // PlayerCard takes the Function0 from $value$ans before the Function1 from $callback.
            case 21: {
                int changed = this.$changedBits;
                PlayerData component72 = (PlayerData)this.$content;
                Function0 requestedAction2 = (Function0)this.$value$ans;
                Function1 currentParticipant2 = (Function1)this.$callback;
                Modifier value2 = (Modifier)this.$modifier;
                Composer modifier2 = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                PlaceholderComponents.PlayerCard(component72, requestedAction2, currentParticipant2, value2, modifier2, flags);
                return Unit.INSTANCE;
            }
            case 20: {
                int changed = this.$changedBits;
                MessageData entity2 = (MessageData)this.$content;
                Function1 onLinkedCountryCodeLoaded2 = (Function1)this.$value$ans;
                Function1 decorationRepo2 = (Function1)this.$callback;
                ComposableLambda onTransitionFinished2 = (ComposableLambda)this.$modifier;
                Composer backgroundText2 = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // $modifier holds a ComposableLambda here, not a modifier. The kind 20
                // constructor stores its content argument there.
                ComposeSupport.UserInfoCard(entity2, onLinkedCountryCodeLoaded2, decorationRepo2, onTransitionFinished2, backgroundText2, flags);
                return Unit.INSTANCE;
            }
            // Three strings are passed in slot order (content, value, callback), followed by the
            // modifier; because all three share one type, swapping constructor arguments would
            // silently swap the strings.
            case 19: {
                int changed = this.$changedBits;
                String command2 = (String)this.$content;
                String icon3 = (String)this.$value$ans;
                String id2 = (String)this.$callback;
                Modifier modifier3 = (Modifier)this.$modifier;
                Composer isWearing2 = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                DecorationUiUtils.DecorationItemCard(command2, icon3, id2, modifier3, isWearing2, flags);
                return Unit.INSTANCE;
            }
            // The Function1 in $callback is passed before the Function0 in $value$ans, matching
            // the constructor that stores a Function0 in $value$ans.
            case 18: {
                int changed = this.$changedBits;
                DispatchBroadcast text30 = (DispatchBroadcast)this.$content;
                Function1 background2 = (Function1)this.$callback;
                Function0 shadowRadius2 = (Function0)this.$value$ans;
                Modifier shadowDy2 = (Modifier)this.$modifier;
                Composer sidebarTabs = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ComposeUtils3.DispatchAnnouncement(text30, background2, shadowRadius2, shadowDy2, sidebarTabs, flags);
                return Unit.INSTANCE;
            }
            // Same layout as case 18, but the callback is a Function2.
            case 17: {
                int changed = this.$changedBits;
                VoiceRoomDispatchBroadcast toolbarTabs2 = (VoiceRoomDispatchBroadcast)this.$content;
                Function2 onAction = (Function2)this.$callback;
                Function0 oldHeight2 = (Function0)this.$value$ans;
                Modifier controller2 = (Modifier)this.$modifier;
                Composer notifyDataSetChanged = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ComposeUtils3.DispatchAnnouncementV2(toolbarTabs2, onAction, oldHeight2, controller2, notifyDataSetChanged, flags);
                return Unit.INSTANCE;
            }
            // Unlike cases 17 and 18, the Function0 from $value$ans is passed before the Function1
            // from $callback.
            case 16: {
                int changed = this.$changedBits;
                RedEnvelope wrapContent = (RedEnvelope)this.$content;
                Function0 onOpen = (Function0)this.$value$ans;
                Function1 layout2 = (Function1)this.$callback;
                Modifier utils2 = (Modifier)this.$modifier;
                Composer y2 = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ComposeUtils3.RedPackAnnouncement(wrapContent, onOpen, layout2, utils2, y2, flags);
                return Unit.INSTANCE;
            }
            // $value$ans is passed uncast as an Object, and $modifier holds a Function1 rather
            // than a modifier.
            case 15: {
                int changed = this.$changedBits;
                Boolean animating = (Boolean)this.$content;
                LifecycleOwner currentAlpha = (LifecycleOwner)this.$callback;
                Function1 forefront = (Function1)this.$modifier;
                Composer heightPx = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ComposeUtils2.StateBinding(animating, this.$value$ans, currentAlpha, forefront, heightPx, flags);
                return Unit.INSTANCE;
            }
            // Both callbacks are Function0, so only slot order tells them apart: $value$ans goes
            // first and $callback second.
            case 14: {
                int changed = this.$changedBits;
                DrawEvent bag2 = (DrawEvent)this.$content;
                Function0 ensureVisibleClickable2 = (Function0)this.$value$ans;
                Function0 duration2 = (Function0)this.$callback;
                Modifier text31 = (Modifier)this.$modifier;
                Composer updateLabelText2 = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                RowLayout.DrawEventRow(bag2, ensureVisibleClickable2, duration2, text31, updateLabelText2, flags);
                return Unit.INSTANCE;
            }
            // The TabController in $callback is passed second, ahead of the Function0 in
            // $value$ans, and $modifier holds a Function1.
            case 13: {
                int changed = this.$changedBits;
                CampaignListState selectTab2 = (CampaignListState)this.$content;
                TabController consumeGifts2 = (TabController)this.$callback;
                Function0 resumeDownload2 = (Function0)this.$value$ans;
                Function1 selectedVersion2 = (Function1)this.$modifier;
                Composer outgoingTag2 = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                DecorationComposeKt.renderCampaignList(selectTab2, consumeGifts2, resumeDownload2, selectedVersion2, outgoingTag2, flags);
                return Unit.INSTANCE;
            }
            // Matches the kind 12 constructor, which puts the second string in $callback; the
            // flags come from the constant 1, and the captured bits are ActionButton's second
            // argument.
            case 12: {
                int changed = this.$changedBits;
                String selectedBottomTab2 = (String)this.$content;
                String isDebugEnterRoom2 = (String)this.$callback;
                Function0 roomItemForRoomAnchor2 = (Function0)this.$value$ans;
                Modifier targetMsgId2 = (Modifier)this.$modifier;
                Composer intrinsicSize2 = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                UiComponents.ActionButton(flags, changed, intrinsicSize2, targetMsgId2, selectedBottomTab2, isDebugEnterRoom2, roomItemForRoomAnchor2);
                return Unit.INSTANCE;
            }
            // Two Function0 values are passed in value-then-callback order, as in case 14.
            case 11: {
                int changed = this.$changedBits;
                GroupTalkTopicUiState groupCallActive2 = (GroupTalkTopicUiState)this.$content;
                Function0 wallTimeMs2 = (Function0)this.$value$ans;
                Function0 config2 = (Function0)this.$callback;
                Modifier rounds2 = (Modifier)this.$modifier;
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ComposeHelpers.ActionRow(groupCallActive2, wallTimeMs2, config2, rounds2, composer, flags);
                return Unit.INSTANCE;
            }
            // BagPanel gets the close Function0 from $value$ans and the Function1 from $callback.
            case 10: {
                int changed = this.$changedBits;
                BagPanelState goldBeanDiamond2 = (BagPanelState)this.$content;
                Function0 onClose = (Function0)this.$value$ans;
                Function1 tgiftEntrance2 = (Function1)this.$callback;
                Modifier purchaseTrackingExtra2 = (Modifier)this.$modifier;
                Composer literal2 = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                AppUiUtils.BagPanel(goldBeanDiamond2, onClose, tgiftEntrance2, purchaseTrackingExtra2, literal2, flags);
                return Unit.INSTANCE;
            }
            // The two PublishSkill values come from $content and $callback, so the Function0 sits
            // in $value$ans and is passed between them.
            case 9: {
                int changed = this.$changedBits;
                PublishSkill aiAgency2 = (PublishSkill)this.$content;
                PublishSkill aiSynthesisTone2 = (PublishSkill)this.$callback;
                Function0 purchaseSource2 = (Function0)this.$value$ans;
                Modifier modifier4 = (Modifier)this.$modifier;
                Composer ghostPlaybackStart2 = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                LazyList.SkillPairRow(aiAgency2, aiSynthesisTone2, purchaseSource2, modifier4, ghostPlaybackStart2, flags);
                return Unit.INSTANCE;
            }
            // Calls Render on the FeedModifier held in $content itself; $modifier holds a String
            // here.
            case 8: {
                int changed = this.$changedBits;
                FeedModifier property = (FeedModifier)this.$content;
                String illustrationModeDescription2 = (String)this.$modifier;
                Function0 handleRewindEvent = (Function0)this.$value$ans;
                Function0 onSecondAction = (Function0)this.$callback;
                Composer menu = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                property.Render(illustrationModeDescription2, handleRewindEvent, onSecondAction, menu, flags);
                return Unit.INSTANCE;
            }
            // $value$ans holds a UserBadge and $callback a DecorationResDecodedData, so only
            // $modifier is a real modifier.
            case 7: {
                int changed = this.$changedBits;
                String text32 = (String)this.$content;
                UserBadge modifier5 = (UserBadge)this.$value$ans;
                DecorationResDecodedData title3 = (DecorationResDecodedData)this.$callback;
                Modifier badgeModifier = (Modifier)this.$modifier;
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                AppComposables.BadgeRow(text32, modifier5, title3, badgeModifier, composer, flags);
                return Unit.INSTANCE;
            }
            // This branch has no modifier: $content is an ArrayList, $value$ans a List, and the
            // other two slots are Sets.
            case 6: {
                int changed = this.$changedBits;
                ArrayList modifier6 = (ArrayList)this.$content;
                List currentQueue2 = (List)this.$value$ans;
                Set priorityQueue2 = (Set)this.$callback;
                Set updateQueue2 = (Set)this.$modifier;
                Composer currentPlayback2 = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ChargeNavigation.ComposeListItems(modifier6, currentQueue2, priorityQueue2, updateQueue2, currentPlayback2, flags);
                return Unit.INSTANCE;
            }
            // Matches the kind 5 constructor, which stores onDismiss in $content; the flags come
            // from the constant 385, and the captured bits are ActionPanel's first argument.
            case 5: {
                int changed = this.$changedBits;
                Function0 onConfirm = (Function0)this.$value$ans;
                Function0 onCancel = (Function0)this.$callback;
                Modifier panelModifier = (Modifier)this.$modifier;
                Function0 onDismiss = (Function0)this.$content;
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(385);
                SurfaceKt2.ActionPanel(changed, onConfirm, onCancel, panelModifier, onDismiss, composer, flags);
                return Unit.INSTANCE;
            }
            // Invokes the ComposableLambda in $content directly with the other three slots uncast;
            // here the low bit is ORed in after updateChangedFlags rather than before.
            case 4: {
                int changed = this.$changedBits;
                ComposableLambda magic2 = (ComposableLambda)this.$content;
                Composer exitAnimationProgress_Delta2 = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed) | 1;
                magic2.invoke(this.$value$ans, this.$callback, this.$modifier, exitAnimationProgress_Delta2, flags);
                return Unit.INSTANCE;
            }
            // Like case 4, but passes Modifier.Companion first and then the VoiceRoom from
            // $value$ans, as stored by the kind 3 constructor.
            case 3: {
                int changed = this.$changedBits;
                ComposableLambda wallTimeMs3 = (ComposableLambda)this.$content;
                VoiceRoom rounds3 = (VoiceRoom)this.$value$ans;
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed) | 1;
                wallTimeMs3.invoke(Modifier.Companion, rounds3, this.$callback, this.$modifier, composer, flags);
                return Unit.INSTANCE;
            }
            // Matches the kind 2 constructor: the constant 1 becomes the flags, and the captured
            // bits are UnreadBadge's second argument.
            case 2: {
                int changed = this.$changedBits;
                ZonedDateTime badgeData2 = (ZonedDateTime)this.$content;
                Function0 unreadColor2 = (Function0)this.$value$ans;
                Function0 readColor2 = (Function0)this.$callback;
                Modifier viewModel2 = (Modifier)this.$modifier;
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                GachaComposables.UnreadBadge(badgeData2, changed, unreadColor2, readColor2, viewModel2, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = this.$changedBits;
                Function3 missionId2 = (Function3)this.$content;
                Modifier message2 = (Modifier)this.$modifier;
                Function1 callData2 = (Function1)this.$value$ans;
                Function1 globalGiftH522 = (Function1)this.$callback;
                Composer onClick2 = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // $content is a Function3 and $modifier a real modifier here. The
                // callbacks sit in $value$ans and $callback.
                LongConverter.FragmentViewHost(missionId2, message2, callData2, globalGiftH522, onClick2, flags);
                return Unit.INSTANCE;
            }
            // Case 0 has no body, so it leaves the switch and runs the trailing
            // PrimaryActionButton call below.
            case 0:
        }
        // Only kind 0 reaches this point, since every other branch returns inside the switch; the
        // two Function0 callbacks go in value-then-callback order, with the modifier last.
        int changed = this.$changedBits;
        AccountMigrationSignUpUiState captchaKey = (AccountMigrationSignUpUiState)this.$content;
        Function0 slideCaptchaToken2 = (Function0)this.$value$ans;
        Function0 name2 = (Function0)this.$callback;
        Modifier password2 = (Modifier)this.$modifier;
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ComposeHelpers.PrimaryActionButton(captchaKey, slideCaptchaToken2, name2, password2, composer, flags);
        return Unit.INSTANCE;
    }

    /**
     * Kind 3: stores the VoiceRoom in $value$ans, which case 3 passes as the second argument after
     * Modifier.Companion.
     */
    public SwitchLambda7(ComposableLambda content, VoiceRoom room, Object callback, Object modifier, int changedBits) {
        this.kind = 3;
        this.$content = content;
        this.$value$ans = room;
        this.$callback = callback;
        this.$modifier = modifier;
        this.$changedBits = changedBits;
    }

    /**
     * Sets kind 29, which has no case, so invoke runs the default branch and its IndexedList call.
     */
    public SwitchLambda7(int changedBits, List list, Function3 itemContent, Function2 onItem, Modifier modifier, int mask) {
        this.kind = 29;
        this.$changedBits = changedBits;
        this.$content = list;
        this.$value$ans = itemContent;
        this.$callback = onItem;
        this.$modifier = modifier;
    }

    /**
     * Kind 27: onClick goes to $value$ans and the text to $content, which is where case 27 reads
     * them.
     */
    public SwitchLambda7(Function0 onClick, Modifier modifier, String text, ComposableLambda content, int changedBits) {
        this.kind = 27;
        this.$value$ans = onClick;
        this.$modifier = modifier;
        this.$content = text;
        this.$callback = content;
        this.$changedBits = changedBits;
    }

    /**
     * Kind 12: the second string is stored in $callback and onClick in $value$ans; exchanging them
     * would break the casts in case 12.
     */
    public SwitchLambda7(String first, Modifier modifier, String second, Function0 onClick, int mask, int changedBits) {
        this.kind = 12;
        this.$content = first;
        this.$callback = second;
        this.$value$ans = onClick;
        this.$modifier = modifier;
        this.$changedBits = changedBits;
    }

    /**
     * Kind 23: title and text go to $content and $value$ans in that order, and case 23 passes them
     * in the same order.
     */
    public SwitchLambda7(String title, String text, Modifier modifier, ComposableLambda content, int mask, int changedBits) {
        this.kind = 23;
        this.$content = title;
        this.$value$ans = text;
        this.$modifier = modifier;
        this.$callback = content;
        this.$changedBits = changedBits;
    }

    /**
     * Kind 2: the first and second Function0 go to $value$ans and $callback, which case 2 passes
     * in that order.
     */
    public SwitchLambda7(ZonedDateTime zonedDateTime, int changedBits, Function0 first, Function0 second, Modifier modifier, int mask) {
        this.kind = 2;
        this.$content = zonedDateTime;
        this.$changedBits = changedBits;
        this.$value$ans = first;
        this.$callback = second;
        this.$modifier = modifier;
    }

    /**
     * The caller picks the kind; the Function2 lands in $callback, the slot from which case 26
     * reads a Function2.
     */
    public SwitchLambda7(Object content, Object value, Modifier modifier, Function2 callback, int changedBits, int kind) {
        this.kind = kind;
        this.$content = content;
        this.$value$ans = value;
        this.$modifier = modifier;
        this.$callback = callback;
        this.$changedBits = changedBits;
    }

    /**
     * The caller picks the kind; the Function0 is stored in $value$ans, the layout that cases such
     * as 13, 17 and 18 read.
     */
    public SwitchLambda7(Object content, Object callback, Function0 value, Object modifier, int changedBits, int kind) {
        this.kind = kind;
        this.$content = content;
        this.$callback = callback;
        this.$value$ans = value;
        this.$modifier = modifier;
        this.$changedBits = changedBits;
    }

    /**
     * Kind 5: onDismiss is stored in $content, and case 5 passes it after the modifier.
     */
    public SwitchLambda7(int changedBits, int mask, Modifier modifier, Function0 onConfirm, Function0 onCancel, Function0 onDismiss) {
        this.kind = 5;
        this.$changedBits = changedBits;
        this.$value$ans = onConfirm;
        this.$callback = onCancel;
        this.$modifier = modifier;
        this.$content = onDismiss;
    }

    /**
     * The caller picks the kind, and all four slots are stored untyped in declaration order, so
     * only the matching case decides their types.
     */
    public SwitchLambda7(Object content, Object value, Object callback, Object modifier, int changedBits, int kind) {
        this.kind = kind;
        this.$content = content;
        this.$value$ans = value;
        this.$callback = callback;
        this.$modifier = modifier;
        this.$changedBits = changedBits;
    }

    /**
     * The caller picks the kind; the two CallbackLambda values fill $value$ans and $callback, and
     * the modifier argument goes to $modifier.
     */
    public SwitchLambda7(Object content, Object modifier, CallbackLambda value, CallbackLambda callback, int changedBits, int kind) {
        this.kind = kind;
        this.$content = content;
        this.$modifier = modifier;
        this.$value$ans = value;
        this.$callback = callback;
        this.$changedBits = changedBits;
    }

    /**
     * Kind 20: the two Function1 values go to $value$ans and $callback in the order given, and the
     * composable content goes to $modifier.
     */
    public SwitchLambda7(MessageData messageData, Function1 first, Function1 second, ComposableLambda content, int changedBits) {
        this.kind = 20;
        this.$content = messageData;
        this.$value$ans = first;
        this.$callback = second;
        this.$modifier = content;
        this.$changedBits = changedBits;
    }

    /**
     * Kind 24: the Function1 named callback goes to $callback and the Function0 to $value$ans, the
     * reverse of the order in which case 24 reads them.
     */
    public SwitchLambda7(PlayerProfileViewState playerProfileViewState, Function1 callback, Function0 value, Function1 modifier, int changedBits) {
        this.kind = 24;
        this.$content = playerProfileViewState;
        this.$callback = callback;
        this.$value$ans = value;
        this.$modifier = modifier;
        this.$changedBits = changedBits;
    }
}
