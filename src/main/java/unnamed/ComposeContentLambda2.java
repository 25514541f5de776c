/*
 * Stores up to six captured values and, when Compose calls it with a composer and an int, emits
 * one of many composables chosen by kind. Each constructor fixes which slot gets which argument
 * and either sets kind itself or takes it from its last int. invoke must then read the same slots
 * back with the same types for that kind. Most cases hand every slot to a single composable with a
 * constant changed-flag value. Kinds 5 and 8 instead honour the incoming flags, and kind 5 builds
 * a box, column and row layout itself. Kind 0 reaches GiftTabs after the switch, and any kind
 * without its own case, 29 included, reaches NobleInviteContent through the default branch.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import com.pk.data.network.response.ChatGroupData;
import com.pk.data.network.socket.response.TopUserData;
import com.pk.data.network.socket.response.VoiceRoomLotteryResultData;
import com.pk.feature.voice_room.ui.hourly_ranking.HourlyRankingRoomUiModel;

import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable content lambda shared by several screens; {@link #kind} selects which
 * composable is invoked with the captured arguments.
 */
public final class ComposeContentLambda2 implements Function2 {
    /**
     * Selects the branch of invoke. The typed constructors set it to a fixed value, and the
     * Object-typed constructors copy it from their last int. Values 0 to 28 have their own case
     * labels; 29 and any other value fall to the default branch.
     */
    public final int kind;
    /**
     * The meaning of each slot changes with kind. invoke casts every slot to the type its case
     * expects, so a constructor and the case it feeds must agree on the layout, or the cast throws
     * ClassCastException when composition runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Usually holds a Modifier, but case 5 reads a Function2 here, case 13 a TextEntryStyle, case
     * 20 a Function1, case 21 a FunctionLambda and case 22 a RankingItemStyle. A case passing it
     * on as a Modifier relies on the constructor having stored one.
     */
    public final Object modifier;

    /**
     * Kind 28. Case 28 passes the Function0 (second), the first string (first), the Integer
     * (fourth), the second string (third) and the third string (fifth) to InfoCard in the same
     * order they arrive here.
     */
    public ComposeContentLambda2(Function0 function0, String string, Integer n, String string2, String string3, Modifier modifier, int n2) {
        this.kind = 28;
        this.second = function0;
        this.first = string;
        this.fourth = n;
        this.third = string2;
        this.fifth = string3;
        this.modifier = modifier;
    }

    /**
     * Kind 4. The four Function0 values land in second, fourth, first and fifth, and case 4 reads
     * them back in that order, so ActionRow receives them in constructor order with the Function1
     * from third after them.
     */
    public ComposeContentLambda2(Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function1 function1, Modifier modifier, int n) {
        this.kind = 4;
        this.second = function0;
        this.fourth = function02;
        this.first = function03;
        this.fifth = function04;
        this.third = function1;
        this.modifier = modifier;
    }

    /**
     * Kind 15. The SearchConfig sits in first but is passed last before the composer by case 15,
     * which matches its position in this constructor.
     */
    public ComposeContentLambda2(Function0 function0, Function1 function1, Function0 function02, Function1 function12, Modifier modifier, SearchConfig searchConfig, int n) {
        this.kind = 15;
        this.second = function0;
        this.third = function1;
        this.fourth = function02;
        this.fifth = function12;
        this.modifier = modifier;
        this.first = searchConfig;
    }

    /**
     * Kind 27. The third Function1 is stored in first and the ChatSource in fourth, and case 27
     * restores constructor order when calling ChatSourceContent.
     */
    public ComposeContentLambda2(Function0 function0, Function1 function1, Function1 function12, Function1 function13, Modifier modifier, ChatSource chatSource, int n) {
        this.kind = 27;
        this.second = function0;
        this.third = function1;
        this.fifth = function12;
        this.first = function13;
        this.modifier = modifier;
        this.fourth = chatSource;
    }

    /**
     * The caller chooses kind through n2, so the matching case decides how these slots are read.
     * Its casts must fit the runtime types of first and second, the two functions in third and
     * fifth, the RedirectionRunner in fourth and whatever object lands in modifier.
     */
    public ComposeContentLambda2(Object object, Object object2, Function1 function1, Function1 function12, RedirectionRunner redirectionRunner, Object object3, int n, int n2) {
        this.kind = n2;
        this.first = object;
        this.second = object2;
        this.third = function1;
        this.fifth = function12;
        this.fourth = redirectionRunner;
        this.modifier = object3;
    }

    /**
     * Kind comes from n2. object3 goes to fourth and object4 to third, the reverse of argument
     * order, and the ScreenHolder lands in fifth. A case reading these slots has to follow that
     * same mapping.
     */
    public ComposeContentLambda2(Object object, Object object2, Object object3, Object object4, Modifier modifier, ScreenHolder screenHolder, int n, int n2) {
        this.kind = n2;
        this.first = object;
        this.second = object2;
        this.fourth = object3;
        this.third = object4;
        this.modifier = modifier;
        this.fifth = screenHolder;
    }

    /**
     * Kind comes from n2. The Function0 goes to second, and object2, object3 and object4 fill
     * fourth, third and fifth in that order.
     */
    public ComposeContentLambda2(Object object, Object object2, Object object3, Object object4, Function0 function0, Modifier modifier, int n, int n2) {
        this.kind = n2;
        this.first = object;
        this.fourth = object2;
        this.third = object3;
        this.fifth = object4;
        this.second = function0;
        this.modifier = modifier;
    }

    /**
     * Same placement as the ScreenHolder constructor for the first four objects, but fifth
     * receives a RedirectionRunner and the modifier slot takes an untyped object, so the chosen
     * case sees whatever the caller passed there.
     */
    public ComposeContentLambda2(Object object, Object object2, Object object3, Object object4, RedirectionRunner redirectionRunner, Object object5, int n, int n2) {
        this.kind = n2;
        this.first = object;
        this.second = object2;
        this.fourth = object3;
        this.third = object4;
        this.fifth = redirectionRunner;
        this.modifier = object5;
    }

    /**
     * Kind comes from n2. The two RedirectionRunner values fill second and fourth, and the two
     * Function1 values fill third and fifth.
     */
    public ComposeContentLambda2(Object object, Function1 function1, Function1 function12, RedirectionRunner redirectionRunner, RedirectionRunner redirectionRunner2, Modifier modifier, int n, int n2) {
        this.kind = n2;
        this.first = object;
        this.third = function1;
        this.fifth = function12;
        this.second = redirectionRunner;
        this.fourth = redirectionRunner2;
        this.modifier = modifier;
    }

    /**
     * Kind 3. The ItemList is parked in fifth, and case 3 moves it back to second position when
     * calling ItemCard.
     */
    public ComposeContentLambda2(ItemCardData itemCardData, ItemList itemList, Function0 function0, Function1 function1, Function0 function02, Modifier modifier, int n) {
        this.kind = 3;
        this.first = itemCardData;
        this.fifth = itemList;
        this.second = function0;
        this.third = function1;
        this.fourth = function02;
        this.modifier = modifier;
    }

    /**
     * Kind 6. The ObserverSet is kept in fourth and passed last to ItemListPanel, just before the
     * composer.
     */
    public ComposeContentLambda2(ItemList itemList, ItemState2 itemState2, Function1 function1, Function1 function12, Modifier modifier, ObserverSet observerSet, int n) {
        this.kind = 6;
        this.first = itemList;
        this.second = itemState2;
        this.third = function1;
        this.fifth = function12;
        this.modifier = modifier;
        this.fourth = observerSet;
    }

    /**
     * Kind 29, which has no case label, so invoke reaches this data through its default branch and
     * NobleInviteContent. Adding a case 29 would take that path away.
     */
    public ComposeContentLambda2(LoginFormData loginFormData, NicknameHolder nicknameHolder, String string, Function1 function1, Function0 function0, Modifier modifier, int n) {
        this.kind = 29;
        this.first = loginFormData;
        this.fourth = nicknameHolder;
        this.fifth = string;
        this.third = function1;
        this.second = function0;
        this.modifier = modifier;
    }

    /**
     * Kind 22. The RankingItemStyle occupies the modifier slot, and case 22 casts it back to
     * RankingItemStyle rather than to Modifier.
     */
    public ComposeContentLambda2(HourlyRankingData hourlyRankingData, String string, HourlyRankingRoomUiModel hourlyRankingRoomUiModel, Function0 function0, Function1 function1, RankingItemStyle rankingItemStyle, int n) {
        this.kind = 22;
        this.first = hourlyRankingData;
        this.fourth = string;
        this.fifth = hourlyRankingRoomUiModel;
        this.second = function0;
        this.third = function1;
        this.modifier = rankingItemStyle;
    }

    /**
     * Kind 5. This is the only constructor here without a trailing int. The Function2 is stored in
     * the modifier slot and later drives the topic-bar click, while the pk9 in fourth supplies the
     * ChatGroupUiState that case 5 reads throughout.
     */
    public ComposeContentLambda2(ChatGroupData chatGroupData, DirectChatViewModel directChatViewModel, Function1 function1, pk9 uiState, Function2 function2, Function1 function12) {
        this.kind = 5;
        this.first = chatGroupData;
        this.second = directChatViewModel;
        this.third = function1;
        this.fourth = uiState;
        this.modifier = function2;
        this.fifth = function12;
    }

    /**
     * Kind 25. The lottery data goes to first, the Function1 to third and the three Function0
     * values to second, fourth and fifth, which is the order case 25 passes them to
     * LotteryResultDialog.
     */
    public ComposeContentLambda2(VoiceRoomLotteryResultData voiceRoomLotteryResultData, Function1 function1, Function0 function0, Function0 function02, Function0 function03, Modifier modifier, int n) {
        this.kind = 25;
        this.first = voiceRoomLotteryResultData;
        this.third = function1;
        this.second = function0;
        this.fourth = function02;
        this.fifth = function03;
        this.modifier = modifier;
    }

    /**
     * Kind 23. The ItemList goes to fourth; case 23 passes it second to ItemListSection, right
     * after the string.
     */
    public ComposeContentLambda2(String string, ItemList itemList, Function0 function0, Function1 function1, Function1 function12, Modifier modifier, int n) {
        this.kind = 23;
        this.first = string;
        this.fourth = itemList;
        this.second = function0;
        this.third = function1;
        this.fifth = function12;
        this.modifier = modifier;
    }

    /**
     * Kind 11. ContentStyle and ContentOptions go to fourth and fifth, and the Function1 to third.
     * Case 11 reorders them back to constructor order for ContentPanel.
     */
    public ComposeContentLambda2(ContentItem contentItem, ContentConfig contentConfig, ContentStyle contentStyle, ContentOptions contentOptions, Function1 function1, Modifier modifier, int n) {
        this.kind = 11;
        this.first = contentItem;
        this.second = contentConfig;
        this.fourth = contentStyle;
        this.fifth = contentOptions;
        this.third = function1;
        this.modifier = modifier;
    }

    /**
     * Kind 8. The first painter is stored in fourth and the second in third, and case 8 passes
     * fourth before third, so if8.a sees them in constructor order. A null color yields no color
     * filter there.
     */
    public ComposeContentLambda2(zk2 color, ImageModel imageModel, Modifier modifier, zdb painter, zdb painter2, ay2 contentScale) {
        this.kind = 8;
        this.first = color;
        this.second = imageModel;
        this.modifier = modifier;
        this.fourth = painter;
        this.third = painter2;
        this.fifth = contentScale;
    }

    /**
     * Compose calls this with the composer and the changed-flag int, and every branch returns
     * Unit.INSTANCE. Delegating branches ignore the incoming int and pass a constant through
     * updateChangedFlags instead. Kinds 5 and 8 read it to decide whether to run or skip.
     */
    @Override
    public final Object invoke(Object composer, Object n) {
        // Kind 0 has an empty case label that leaves the switch and runs the GiftTabs call placed
        // after it. Kinds 1 to 28 each return from inside their own case.
        switch (this.kind) {
            // Reached for kind 29, which the LoginFormData constructor sets, and for any value
            // outside 0 to 28. A wrong kind here surfaces as a ClassCastException on the casts
            // below.
            default: {
                LoginFormData loginFormData = (LoginFormData)this.first;
                NicknameHolder nicknameHolder = (NicknameHolder)this.fourth;
                String string = (String)this.fifth;
                Function1 function1 = (Function1)this.third;
                Function0 function0 = (Function0)this.second;
                Modifier modifier = (Modifier)this.modifier;
                // Every delegating case passes the host composer as Composer and a fixed constant
                // through rb8.p0. The constant differs per target (1, 9, 65, 393, 3073, 24577,
                // 196609, 196617), so copy it along with its case rather than sharing one value.
                NobleInviteUiKt.NobleInviteContent(loginFormData, nicknameHolder, string, function1, function0, modifier, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 28: {
                Function0 function0 = (Function0)this.second;
                String string = (String)this.first;
                Integer n3 = (Integer)this.fourth;
                String string2 = (String)this.third;
                String string3 = (String)this.fifth;
                Modifier modifier = (Modifier)this.modifier;
                // The slot order read here mirrors the kind-28 constructor, so InfoCard gets its
                // arguments exactly as they were given to that constructor.
                InfoScreens.InfoCard(function0, string, n3, string2, string3, modifier, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 27: {
                Function0 function0 = (Function0)this.second;
                Function1 function1 = (Function1)this.third;
                Function1 function12 = (Function1)this.fifth;
                Function1 function13 = (Function1)this.first;
                Modifier modifier = (Modifier)this.modifier;
                ChatSource chatSource = (ChatSource)this.fourth;
                // ChatSource comes from fourth and the last Function1 from first, matching the
                // kind-27 constructor.
                StackLayout.ChatSourceContent(function0, function1, function12, function13, modifier, chatSource, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 26: {
                MediaMessage mediaMessage = (MediaMessage)this.first;
                Function1 function1 = (Function1)this.third;
                Function1 function12 = (Function1)this.fifth;
                Function1 function13 = (Function1)this.second;
                Function1 function14 = (Function1)this.fourth;
                Modifier modifier = (Modifier)this.modifier;
                // Kind 26 has no typed constructor, so a generic constructor must place the
                // MediaMessage in first and Function1 values in third, fifth, second and fourth.
                MediaMessages.MediaMessageItem(mediaMessage, function1, function12, function13, function14, modifier, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 25: {
                VoiceRoomLotteryResultData voiceRoomLotteryResultData = (VoiceRoomLotteryResultData)this.first;
                Function1 function1 = (Function1)this.third;
                Function0 function0 = (Function0)this.second;
                Function0 function02 = (Function0)this.fourth;
                Function0 function03 = (Function0)this.fifth;
                Modifier modifier = (Modifier)this.modifier;
                // The result data comes first and the Function1 second; the three Function0
                // callbacks follow from second, fourth and fifth.
                LotteryResultComposables.LotteryResultDialog(voiceRoomLotteryResultData, function1, function0, function02, function03, modifier, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(196609));
                return Unit.INSTANCE;
            }
            case 24: {
                String string = (String)this.first;
                Function0 function0 = (Function0)this.second;
                Function0 function02 = (Function0)this.fourth;
                Function0 function03 = (Function0)this.third;
                Modifier modifier = (Modifier)this.modifier;
                DialogHolder dialogHolder = (DialogHolder)this.fifth;
                // The DialogHolder in fifth is passed after the modifier, and the two Function0
                // values come from fourth and then third.
                PlatformUtils.DialogScreen(string, function0, function02, function03, modifier, dialogHolder, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 23: {
                String string = (String)this.first;
                ItemList itemList = (ItemList)this.fourth;
                Function0 function0 = (Function0)this.second;
                Function1 function1 = (Function1)this.third;
                Function1 function12 = (Function1)this.fifth;
                Modifier modifier = (Modifier)this.modifier;
                // Reads the slots written by the kind-23 constructor; the ItemList comes from
                // fourth.
                ComposeEffects.ItemListSection(string, itemList, function0, function1, function12, modifier, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(65));
                return Unit.INSTANCE;
            }
            case 22: {
                HourlyRankingData hourlyRankingData = (HourlyRankingData)this.first;
                String string = (String)this.fourth;
                HourlyRankingRoomUiModel hourlyRankingRoomUiModel = (HourlyRankingRoomUiModel)this.fifth;
                Function0 function0 = (Function0)this.second;
                Function1 function1 = (Function1)this.third;
                // In this case the modifier slot holds a RankingItemStyle, not an Modifier.
                RankingItemStyle rankingItemStyle = (RankingItemStyle)this.modifier;
                // The style takes the argument position that other cases give to a Modifier.
                TileModeFactory.HourlyRankingRoomItem(hourlyRankingData, string, hourlyRankingRoomUiModel, function0, function1, rankingItemStyle, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 21: {
                RecommendData recommendData = (RecommendData)this.first;
                StateHolder5 stateHolder5 = (StateHolder5)this.second;
                ObserverSet observerSet = (ObserverSet)this.fourth;
                RecommendHandler recommendHandler = (RecommendHandler)this.third;
                FunctionLambda functionLambda = (FunctionLambda)this.fifth;
                FunctionLambda functionLambda2 = (FunctionLambda)this.modifier;
                // All six slots, including the modifier slot, carry non-Modifier objects here. Two
                // FunctionLambda values come from fifth and modifier.
                RecommendList.RecommendContent(recommendData, stateHolder5, observerSet, recommendHandler, functionLambda, functionLambda2, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
            case 20: {
                GuildInvitationEntity guildInvitationEntity = (GuildInvitationEntity)this.first;
                Map map = (Map)this.second;
                Function1 function1 = (Function1)this.third;
                Function1 function12 = (Function1)this.fifth;
                Function1 function13 = (Function1)this.fourth;
                Function1 function14 = (Function1)this.modifier;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // This call takes one more argument than the other delegating calls: the fixed
                // value le9.a sits between the four callbacks and the composer.
                FragmentUtils.GuildInvitationList(guildInvitationEntity, map, function1, function12, function13, function14, le9.a, (Composer)composer, changed);
                return Unit.INSTANCE;
            }
            case 19: {
                ItemList itemList = (ItemList)this.first;
                Function0 function0 = (Function0)this.second;
                Function1 function1 = (Function1)this.third;
                Function1 function12 = (Function1)this.fifth;
                Function2 function2 = (Function2)this.fourth;
                Modifier modifier = (Modifier)this.modifier;
                // The Function2 for ItemListContent is read from fourth, so the constructor that
                // sets kind 19 must store a Function2 there.
                CoroutineLauncher.ItemListContent(itemList, function0, function1, function12, function2, modifier, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(196617));
                return Unit.INSTANCE;
            }
            case 18: {
                ReplyMessage replyMessage = (ReplyMessage)this.first;
                Function1 function1 = (Function1)this.third;
                Function1 function12 = (Function1)this.fifth;
                Function2 function2 = (Function2)this.second;
                Function1 function13 = (Function1)this.fourth;
                Modifier modifier = (Modifier)this.modifier;
                // Reads the same slot pattern as cases 16 and 17: message in first, Function1
                // values in third and fifth, Function2 in second.
                StateCollector.ReplyMessageItem(replyMessage, function1, function12, function2, function13, modifier, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.INSTANCE;
            }
            case 17: {
                ChatViewModelState chatViewModelState = (ChatViewModelState)this.first;
                Function1 function1 = (Function1)this.third;
                Function1 function12 = (Function1)this.fifth;
                Function2 function2 = (Function2)this.second;
                Function2 function22 = (Function2)this.fourth;
                Modifier modifier = (Modifier)this.modifier;
                // Unlike the neighbouring message cases, the fourth slot here is cast to Function2
                // rather than Function1.
                ChatMessageViews.ChatStateMessageItem(chatViewModelState, function1, function12, function2, function22, modifier, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.INSTANCE;
            }
            case 16: {
                StickerMessage stickerMessage = (StickerMessage)this.first;
                Function1 function1 = (Function1)this.third;
                Function1 function12 = (Function1)this.fifth;
                Function2 function2 = (Function2)this.second;
                Function1 function13 = (Function1)this.fourth;
                Modifier modifier = (Modifier)this.modifier;
                // Same slot pattern as case 18; only the message type and the target composable
                // differ.
                StickerMessages.StickerMessageItem(stickerMessage, function1, function12, function2, function13, modifier, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.INSTANCE;
            }
            case 15: {
                Function0 function0 = (Function0)this.second;
                Function1 function1 = (Function1)this.third;
                Function0 function02 = (Function0)this.fourth;
                Function1 function12 = (Function1)this.fifth;
                Modifier modifier = (Modifier)this.modifier;
                SearchConfig searchConfig = (SearchConfig)this.first;
                // The SearchConfig is read from first yet passed last before the composer, as the
                // kind-15 constructor expects.
                SearchRoute.SearchContent(function0, function1, function02, function12, modifier, searchConfig, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 14: {
                String string = (String)this.first;
                Function0 function0 = (Function0)this.second;
                Function0 function02 = (Function0)this.fourth;
                Function0 function03 = (Function0)this.third;
                Modifier modifier = (Modifier)this.modifier;
                SearchState2 searchState2 = (SearchState2)this.fifth;
                // Same slot layout as case 24, with a SearchState2 in fifth instead of a
                // DialogHolder.
                ConfirmDialog.ConfirmDialogScreen(string, function0, function02, function03, modifier, searchState2, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 13: {
                String string = (String)this.first;
                Function0 function0 = (Function0)this.second;
                Function1 function1 = (Function1)this.third;
                Function1 function12 = (Function1)this.fifth;
                Function0 function02 = (Function0)this.fourth;
                // In this case the modifier slot holds a TextEntryStyle, not an Modifier.
                TextEntryStyle textEntryStyle = (TextEntryStyle)this.modifier;
                // The style passed here comes from the modifier slot.
                UiHelpers.TextEntryScreen(string, function0, function1, function12, function02, textEntryStyle, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 12: {
                FeedModifier feedModifier = (FeedModifier)this.first;
                TabController tabController = (TabController)this.second;
                ImpressionTracker impressionTracker = (ImpressionTracker)this.fourth;
                HomeBannerHandler homeBannerHandler = (HomeBannerHandler)this.third;
                Modifier modifier = (Modifier)this.modifier;
                ChatMessageStore chatMessageStore = (ChatMessageStore)this.fifth;
                // Six non-function objects are read; the ChatMessageStore in fifth is passed after
                // the modifier.
                FeedScreens.FeedContent(feedModifier, tabController, impressionTracker, homeBannerHandler, modifier, chatMessageStore, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 11: {
                ContentItem contentItem = (ContentItem)this.first;
                ContentConfig contentConfig = (ContentConfig)this.second;
                ContentStyle contentStyle = (ContentStyle)this.fourth;
                ContentOptions contentOptions = (ContentOptions)this.fifth;
                Function1 function1 = (Function1)this.third;
                Modifier modifier = (Modifier)this.modifier;
                // Reads the layout written by the kind-11 constructor.
                ContentScreens.ContentPanel(contentItem, contentConfig, contentStyle, contentOptions, function1, modifier, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(393));
                return Unit.INSTANCE;
            }
            case 10: {
                DepositUiState depositUiState = (DepositUiState)this.first;
                Function0 function0 = (Function0)this.second;
                Function0 function02 = (Function0)this.fourth;
                Function0 function03 = (Function0)this.third;
                Function0 function04 = (Function0)this.fifth;
                Modifier modifier = (Modifier)this.modifier;
                // Four Function0 callbacks are read from second, fourth, third and fifth, in that
                // order.
                ChargeNavigation.DepositScreen(depositUiState, function0, function02, function03, function04, modifier, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 9: {
                ItemList itemList = (ItemList)this.first;
                StateHolder5 stateHolder5 = (StateHolder5)this.fourth;
                Function1 function1 = (Function1)this.third;
                Function1 function12 = (Function1)this.fifth;
                Function0 function0 = (Function0)this.second;
                Modifier modifier = (Modifier)this.modifier;
                // Same callback slots as case 19 but with a StateHolder5 in fourth.
                ComposeScreens.ItemListScreen(itemList, stateHolder5, function1, function12, function0, modifier, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(196617));
                return Unit.INSTANCE;
            }
            case 8: {
                // bl tells the composer whether it must run. It stays true unless the low two flag
                // bits equal 2.
                boolean bl = true;
                zk2 color = (zk2)this.first;
                ImageModel imageModel = (ImageModel)this.second;
                Modifier modifier = (Modifier)this.modifier;
                zdb painter = (zdb)this.fourth;
                zdb painter2 = (zdb)this.third;
                ay2 contentScale = (ay2)this.fifth;
                int changed = (Integer)n;
                // For example, changed 2 gives bl false and n2 0, changed 3 gives bl true and n2
                // 1, and changed 0 gives bl true and n2 0.
                if ((changed & 3) == 2) {
                    bl = false;
                }
                int n2 = changed & 1;
                Composer composerImpl = (Composer)composer;
                // When the composer declines to run, skipToGroupEnd keeps the previously emitted
                // content and nothing below is evaluated.
                if (!composerImpl.shouldExecute(bl, n2)) {
                    composerImpl.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // tint the image only when a color was given
                z61 colorFilter = color != null ? new z61(color.a, 5) : null;
                // null fills the fifth argument, and the two trailing ints are fixed values that
                // do not depend on the incoming flags.
                if8.a(imageModel, modifier, painter, painter2, null, contentScale, colorFilter, composerImpl, 36912, 27616);
                return Unit.INSTANCE;
            }
            case 7: {
                List list = (List)this.first;
                Function1 function1 = (Function1)this.third;
                Function1 function12 = (Function1)this.fifth;
                Function0 function0 = (Function0)this.second;
                Function0 function02 = (Function0)this.fourth;
                Modifier modifier = (Modifier)this.modifier;
                // The List comes from first and is followed by two Function1 and two Function0
                // callbacks.
                AppUtils.ListScreen(list, function1, function12, function0, function02, modifier, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 6: {
                ItemList itemList = (ItemList)this.first;
                ItemState2 itemState2 = (ItemState2)this.second;
                Function1 function1 = (Function1)this.third;
                Function1 function12 = (Function1)this.fifth;
                Modifier modifier = (Modifier)this.modifier;
                ObserverSet observerSet = (ObserverSet)this.fourth;
                // Reads the layout of the kind-6 constructor; the ObserverSet in fourth is passed
                // after the modifier.
                WebNavigator.ItemListPanel(itemList, itemState2, function1, function12, modifier, observerSet, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 5: {
                ChatGroupData chatGroupData = (ChatGroupData)this.first;
                DirectChatViewModel directChatViewModel = (DirectChatViewModel)this.second;
                Function1 function1 = (Function1)this.third;
                pk9 uiState = (pk9)this.fourth;
                Function2 function2 = (Function2)this.modifier;
                Function1 function12 = (Function1)this.fifth;
                int changed = (Integer)n;
                // Same skip test as case 8: the low two flag bits equal to 2 mean nothing is
                // forced to run.
                boolean bl = (changed & 3) != 2;
                int n2 = changed & 1;
                Composer composerImpl = (Composer)composer;
                // Everything down to the matching endNode emits three nested layout nodes: a box,
                // a column inside it, and a row inside the column.
                if (composerImpl.shouldExecute(bl, n2)) {
                    le9 modifierCompanion = le9.a;
                    // outer box filling the width
                    Modifier boxModifier = gge.c(modifierCompanion, 1.0F);
                    sz8 boxPolicy = ob1.c(yd7.b, false);
                    int boxHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    ijb boxLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = fn2.Z(composerImpl, boxModifier);
                    ss2 nodeFactory = ir2.b;
                    // On first composition (getInserting true) a new node is created from
                    // nodeFactory; on later passes the existing node is reused. The policy,
                    // locals, hash and materialized modifier are then written into it.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    tz setMeasurePolicy = ir2.f;
                    if8.z(composerImpl, boxPolicy, setMeasurePolicy);
                    tz setLocals = ir2.e;
                    if8.z(composerImpl, boxLocals, setLocals);
                    Integer boxHashKey = boxHash;
                    tz setHash = ir2.g;
                    if8.z(composerImpl, boxHashKey, setHash);
                    yt setHashBlock = ir2.h;
                    if8.w(composerImpl, setHashBlock);
                    tz setModifier = ir2.d;
                    if8.z(composerImpl, boxMaterialized, setModifier);
                    // column holding the entries and the topic row
                    Modifier columnModifier = gge.c(modifierCompanion, 1.0F);
                    // The column uses the same node factory and setters as the box, so the setup
                    // order mirrors the box above.
                    am2 columnPolicy = yl2.a(sg0.c, yd7.n, composerImpl, 0);
                    int columnHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    ijb columnLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = fn2.Z(composerImpl, columnModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    if8.z(composerImpl, columnPolicy, setMeasurePolicy);
                    if8.z(composerImpl, columnLocals, setLocals);
                    p02.s(columnHash, composerImpl, setHash, composerImpl, setHashBlock);
                    if8.z(composerImpl, columnMaterialized, setModifier);
                    // Both branches open a replace group with a distinct key, and the empty branch
                    // still opens and closes one. This keeps the slot structure stable when
                    // entries switch between empty and non-empty.
                    if (!((Collection)((ChatGroupUiState)uiState.getValue()).entries).isEmpty()) {
                        composerImpl.startReplaceGroup(1436931816);
                        Modifier entriesModifier = rvf.R(modifierCompanion, 20.0F, 0.0F, 8.0F, 0.0F, 10);
                        // The entries list and the Function1 from third go to EntryList; the
                        // surrounding column supplies the vertical stacking.
                        ActionLayouts.EntryList(((ChatGroupUiState)uiState.getValue()).entries, function1, entriesModifier, null, 3.7831326F, composerImpl, 24960, 8);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1437267174);
                        composerImpl.endReplaceGroup();
                    }
                    // row with the topic bar and the top user avatar
                    Modifier rowModifier = rvf.R(gge.c(modifierCompanion, 1.0F), 20.0F, 8.0F, 16.0F, 0.0F, 8);
                    m31 verticalAlignment = yd7.l;
                    ikd rowPolicy = hkd.a(sg0.a, verticalAlignment, composerImpl, 48);
                    int rowHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    ijb rowLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = fn2.Z(composerImpl, rowModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    if8.z(composerImpl, rowPolicy, setMeasurePolicy);
                    if8.z(composerImpl, rowLocals, setLocals);
                    p02.s(rowHash, composerImpl, setHash, composerImpl, setHashBlock);
                    if8.z(composerImpl, rowMaterialized, setModifier);
                    // Whether the topic bar is enabled follows the negation of the disabled flag
                    // in the current ChatGroupUiState.
                    Modifier topicModifier = ModifierExtensions.enabled(modifierCompanion, !((ChatGroupUiState)uiState.getValue()).disabled);
                    kkd rowScope = kkd.a;
                    Modifier topicWeighted = rowScope.a(1.0F, topicModifier, true);
                    // hasTopic and topic are read from fresh getValue calls, so they reflect the
                    // state at this point in composition.
                    boolean hasTopic = ((ChatGroupUiState)uiState.getValue()).hasTopic();
                    String topic = ((ChatGroupUiState)uiState.getValue()).group.topic;
                    // The reset callback is rebuilt only when directChatViewModel changes or the slot
                    // still holds the empty sentinel Composer.Companion.getEmpty(). Otherwise the stored instance is
                    // reused. The Q/n0 pairs below must stay in this order, since each Q reads the
                    // next stored slot.
                    boolean viewModelChanged = composerImpl.changedInstance(directChatViewModel);
                    Object resetTopic = composerImpl.rememberedValue();
                    hc9 empty = Composer.Companion.getEmpty();
                    if (viewModelChanged || resetTopic == empty) {
                        resetTopic = new FunctionReferenceLambda(0, directChatViewModel, DirectChatViewModel.class, "resetTalkTopic", "resetTalkTopic()V", 0, 8);
                        composerImpl.updateRememberedValue(resetTopic);
                    }
                    // The cached object is cast to uv7 and then passed to TalkTopicBar as its
                    // Function0 reset action.
                    uv7 resetReference = (uv7)resetTopic;
                    // The non-short-circuit | makes both changed calls run on every pass. Each
                    // call reads its own slot, so skipping one would shift every later slot.
                    boolean topicChanged = composerImpl.changed(function2) | composerImpl.changed(uiState);
                    Object topicClick = composerImpl.rememberedValue();
                    if (topicChanged || topicClick == empty) {
                        // A new topic-click lambda is created only when function2 or uiState
                        // changed, or on the first pass; otherwise the cached one is reused.
                        topicClick = new TopicClickLambda(function2, uiState, 1);
                        composerImpl.updateRememberedValue(topicClick);
                    }
                    FlowUtils2.TalkTopicBar(hasTopic, topic, (Function0)topicClick, (Function0)resetReference, topicWeighted, composerImpl, 0);
                    // Places a fixed 8-unit horizontal gap between the topic bar and the avatar
                    // inside the row scope.
                    Spacers.HorizontalSpace(rowScope, 8.0F, null, composerImpl, 54, 2);
                    TopUserData topUser = ((ChatGroupUiState)uiState.getValue()).topUser;
                    // A null topUser gets its own empty replace group, keyed differently from the
                    // avatar branch, so toggling the avatar keeps the remaining slots aligned.
                    if (topUser == null) {
                        composerImpl.startReplaceGroup(1528923478);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1528923479);
                        String avatar = topUser.avatar;
                        // Same pattern as the topic click: both changed checks run, and the lambda
                        // is rebuilt only when function12 or uiState differs or the slot is still
                        // empty.
                        boolean topUserChanged = composerImpl.changed(function12) | composerImpl.changed(uiState);
                        Object topUserClick = composerImpl.rememberedValue();
                        if (topUserChanged || topUserClick == empty) {
                            topUserClick = new TopUserClickLambda(function12, uiState, 1);
                            composerImpl.updateRememberedValue(topUserClick);
                        }
                        // Draws the top user's avatar, with the cached lambda as its click action.
                        UiHelpers.TopUserAvatar(0, composerImpl, null, avatar, (Function0)topUserClick);
                        composerImpl.endReplaceGroup();
                    }
                    // The first endNode closes the row and the second closes the column. The box
                    // stays open, so the countdown banner below is emitted inside the box after
                    // the column.
                    composerImpl.endNode();
                    composerImpl.endNode();
                    // The date is parsed again on each composition. A null result hides the banner
                    // even when showCountdown is set.
                    ZonedDateTime time = DateTimeUtils.parseZonedDateTime(chatGroupData.dateTime);
                    if (((ChatGroupUiState)uiState.getValue()).showCountdown && time != null) {
                        composerImpl.startReplaceGroup(1546473520);
                        // The count from chatGroupData is passed straight to CountdownBanner along
                        // with the parsed time.
                        int count = chatGroupData.count;
                        boolean firstChanged = composerImpl.changedInstance(directChatViewModel);
                        Object firstAction = composerImpl.rememberedValue();
                        if (firstChanged || firstAction == empty) {
                            // The two actions differ only in the index passed (0 and 1). Each is
                            // cached in its own slot keyed on directChatViewModel.
                            firstAction = new ViewModelActionLambda(directChatViewModel, 0);
                            composerImpl.updateRememberedValue(firstAction);
                        }
                        Function0 function0 = (Function0)firstAction;
                        // A separate changedInstance call is needed for the second action, because
                        // each call consumes the next slot and pairs with the rememberedValue that
                        // follows it.
                        boolean secondChanged = composerImpl.changedInstance(directChatViewModel);
                        Object secondAction = composerImpl.rememberedValue();
                        if (secondChanged || secondAction == empty) {
                            secondAction = new ViewModelActionLambda(directChatViewModel, 1);
                            composerImpl.updateRememberedValue(secondAction);
                        }
                        // firstAction and secondAction become the banner's two callbacks, in that
                        // order.
                        ConfirmDialog.CountdownBanner(time, count, function0, (Function0)secondAction, null, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1547007836);
                        composerImpl.endReplaceGroup();
                    }
                    // Closes the outer box opened at the top of this branch; every
                    // startReusableNode in this case is matched by one endNode.
                    composerImpl.endNode();
                } else {
                    // When the composer allows skipping, the whole layout keeps its previous
                    // output.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Function0 function0 = (Function0)this.second;
                Function0 function02 = (Function0)this.fourth;
                Function0 function03 = (Function0)this.first;
                Function0 function04 = (Function0)this.fifth;
                Function1 function1 = (Function1)this.third;
                Modifier modifier = (Modifier)this.modifier;
                // The callbacks reach ActionRow in kind-4 constructor order: second, fourth,
                // first, then fifth, followed by the Function1 from third.
                ActionLayouts.ActionRow(function0, function02, function03, function04, function1, modifier, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 3: {
                ItemCardData itemCardData = (ItemCardData)this.first;
                ItemList itemList = (ItemList)this.fifth;
                Function0 function0 = (Function0)this.second;
                Function1 function1 = (Function1)this.third;
                Function0 function02 = (Function0)this.fourth;
                Modifier modifier = (Modifier)this.modifier;
                // The ItemList kept in fifth is passed second, as the kind-3 constructor arranged.
                FlowUtils2.ItemCard(itemCardData, itemList, function0, function1, function02, modifier, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(65));
                return Unit.INSTANCE;
            }
            case 2: {
                String string = (String)this.first;
                String string2 = (String)this.fourth;
                String string3 = (String)this.third;
                LocalDate localDate = (LocalDate)this.fifth;
                Function0 function0 = (Function0)this.second;
                Modifier modifier = (Modifier)this.modifier;
                // Three strings come from first, fourth and third, and the LocalDate from fifth; a
                // generic constructor sets this kind.
                ComponentExtKt.chatRoomFormVerificationScreen(string, string2, string3, localDate, function0, modifier, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(24577));
                return Unit.INSTANCE;
            }
            case 1: {
                CampaignItems campaignItems = (CampaignItems)this.first;
                Function0 function0 = (Function0)this.second;
                Function1 function1 = (Function1)this.third;
                Function1 function12 = (Function1)this.fifth;
                Function1 function13 = (Function1)this.fourth;
                Modifier modifier = (Modifier)this.modifier;
                // The CampaignItems in first is followed by one Function0 and three Function1
                // callbacks from third, fifth and fourth.
                ComposeItemsScreen.CampaignItemsScreen(campaignItems, function0, function1, function12, function13, modifier, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
            case 0: 
        }
        // Only kind 0 arrives here, by falling through its empty case label. Every other kind
        // returns inside the switch.
        GiftTabState giftTabState = (GiftTabState)this.first;
        Function0 function0 = (Function0)this.second;
        Function0 function02 = (Function0)this.fourth;
        Function1 function1 = (Function1)this.third;
        Function1 function12 = (Function1)this.fifth;
        Modifier modifier = (Modifier)this.modifier;
        // Like case 2, this call passes the constant 24577 to updateChangedFlags.
        ComposeScreens.GiftTabs(giftTabState, function0, function02, function1, function12, modifier, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(24577));
        return Unit.INSTANCE;
    }
}
