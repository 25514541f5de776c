/*
 * Runs one of twenty-two small composable bodies chosen by the variant number, with three untyped
 * arguments that each branch casts to the types it needs. Most branches turn an enum or sealed
 * value into a localized title by picking a string resource and resolving it through ResourceText
 * inside a replace group with its own key. Three branches apply a bold span to a
 * SpannableStringBuilder range, one builds a modifier backed by two remembered flags, and one
 * composes thirty animated falling drops. Each branch that calls startReplaceGroup pairs it with
 * endReplaceGroup on its normal return path.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import com.pk.playone.R;
import com.pk.playone.ui.home_voice_room_list_tab.VoiceRoomListCategory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class TabTitleComposer implements ClickCallback2 {
    /**
     * Chooses the branch that compose runs. Values 0 to 20 each have a body, and any other value
     * falls to the default branch, which returns its first argument as a string.
     */
    public final int variant;

    public TabTitleComposer(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object compose(Object name, Object second, Object third) {
        // Default resources; some branches replace them before the lookup.
        int labelRes = R.string.feed;
        // Sentinel that rememberedValue returns when a slot has not been filled yet. The remember
        // blocks in branches 12 and 18 compare against it by identity, so each value is created
        // only once.
        EmptyMarker empty = Composer.Companion.getEmpty();
        // Default title kept by the Recommend cases of branches 1 and 11 and by CHAT_RECOMMEND in
        // branch 9, because those cases do not overwrite it.
        int titleRes = R.string.recommend_header;
        switch (variant) {
            case 0: {
                // Branch 0 resolves a caller-supplied resource id through
                // ComposerGroups.stringInGroup under the fixed group key -1604823376, without
                // opening a replace group of its own.
                int resId = (Integer) name;
                Composer composer = (Composer) second;
                Composer composerImpl = (Composer) composer;
                return ComposerGroups.stringInGroup(composerImpl, -1604823376, resId, composerImpl, false);
            }

            case 1: {
                FeedListTab tabSection = (FeedListTab) name;
                Composer composer = (Composer) second;
                Composer composerImpl = (Composer) composer;
                composerImpl.startReplaceGroup(-783770907);
                // Recommend leaves titleRes at recommend_header, Latest picks feed_news and
                // Following picks follow. Any other value goes to Branches.noMatch and returns
                // null.
                switch (tabSection) {
                    case Recommend:
                        break;
                    case Latest:
                        titleRes = R.string.feed_news;
                        break;
                    case Following:
                        titleRes = R.string.follow;
                        break;
                    default:
                        Branches.noMatch();
                        return null;
                }
                String title = ResourceText.get(composerImpl, titleRes);
                composerImpl.endReplaceGroup();
                return title;
            }

            case 2: {
                HomeTab feedTabSection = (HomeTab) name;
                Composer composer = (Composer) second;
                Composer composerImpl = (Composer) composer;
                composerImpl.startReplaceGroup(1812502008);
                String title;
                // Match sets labelRes and falls into the Feed case, so Match resolves
                // R.string.match while Feed resolves the default R.string.feed.
                switch (feedTabSection) {
                    case Match:
                        labelRes = R.string.match;
                        // falls through to resolve the chosen resource
                    case Feed:
                        title = ResourceText.get(composerImpl, labelRes);
                        composerImpl.endReplaceGroup();
                        break;
                    default:
                        Branches.noMatch();
                        title = null;
                        break;
                }
                return title;
            }

            case 3: {
                SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder) name;
                int spanStartIndex = (Integer) second;
                int spanEndIndex = (Integer) third;
                // StyleSpan(1) is Typeface.BOLD, and flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                // so text later inserted at either edge of start..end (end exclusive) is not
                // bolded. Unit.INSTANCE is returned to satisfy the Kotlin function type.
                spannableStringBuilder.setSpan(new StyleSpan(1), spanStartIndex, spanEndIndex, 33);
                return Unit.INSTANCE;
            }

            case 4: {
                SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder) name;
                int spanStartIndex = (Integer) second;
                int spanEndIndex = (Integer) third;
                // Applies the same bold span as branch 3 to the builder and range the caller
                // passes.
                spannableStringBuilder.setSpan(new StyleSpan(1), spanStartIndex, spanEndIndex, 33);
                return Unit.INSTANCE;
            }

            case 5: {
                SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder) name;
                int spanStartIndex = (Integer) second;
                int spanEndIndex = (Integer) third;
                // Same as branches 3 and 4. Start and end must lie within the builder's length, or
                // setSpan throws.
                spannableStringBuilder.setSpan(new StyleSpan(1), spanStartIndex, spanEndIndex, 33);
                return Unit.INSTANCE;
            }

            case 6: {
                CategoryType categoryType = (CategoryType) name;
                Composer composer = (Composer) second;
                Composer composerImpl = (Composer) composer;
                composerImpl.startReplaceGroup(-1791117401);
                int categoryRes;
                // Each of the eight categories maps to its own string resource, for example Toss
                // to R.string.toss. There is no shared default here, so an unmapped value returns
                // null through Branches.noMatch.
                switch (categoryType) {
                    case Hot:
                        categoryRes = R.string.hot;
                        break;
                    case Bag:
                        categoryRes = R.string.bag;
                        break;
                    case Level:
                        categoryRes = R.string.level_up;
                        break;
                    case Random:
                        categoryRes = R.string.random;
                        break;
                    case Noble:
                        categoryRes = R.string.noble;
                        break;
                    case Toss:
                        categoryRes = R.string.toss;
                        break;
                    case Crowned:
                        categoryRes = R.string.crowned;
                        break;
                    case Cabin:
                        categoryRes = R.string.cabin;
                        break;
                    default:
                        Branches.noMatch();
                        return null;
                }
                String title = ResourceText.get(composerImpl, categoryRes);
                composerImpl.endReplaceGroup();
                return title;
            }

            case 7: {
                MemberListTab memberTab = (MemberListTab) name;
                Composer composer = (Composer) second;
                Composer composerImpl = (Composer) composer;
                composerImpl.startReplaceGroup(-845419479);
                int tabRes;
                // Only MuteList and Applicant have titles here, mapped to forbidden_list and
                // applied_list.
                switch (memberTab) {
                    case MuteList:
                        tabRes = R.string.forbidden_list;
                        break;
                    case Applicant:
                        tabRes = R.string.applied_list;
                        break;
                    default:
                        Branches.noMatch();
                        return null;
                }
                String title = ResourceText.get(composerImpl, tabRes);
                composerImpl.endReplaceGroup();
                return title;
            }

            case 8: {
                RequestTab requestTab = (RequestTab) name;
                Composer composer = (Composer) second;
                Composer composerImpl = (Composer) composer;
                composerImpl.startReplaceGroup(-1566690930);
                // The resource id comes from ChatMessageSender.titleRes, so this branch has no
                // switch of its own.
                String title = ResourceText.get(composerImpl, ChatMessageSender.titleRes(requestTab));
                composerImpl.endReplaceGroup();
                return title;
            }

            case 9: {
                ChatRecommendSource chatType = (ChatRecommendSource) name;
                Composer composer = (Composer) second;
                Composer composerImpl = (Composer) composer;
                composerImpl.startReplaceGroup(-529146355);
                // CHAT_RECOMMEND is an empty case that keeps the default recommend_header, while
                // CHAT and CHAT_GROUP overwrite it.
                switch (chatType) {
                    case CHAT:
                        titleRes = R.string.chat;
                        break;
                    case CHAT_RECOMMEND:
                        break;
                    case CHAT_GROUP:
                        titleRes = R.string.chat_group;
                        break;
                    default:
                        Branches.noMatch();
                        return null;
                }
                String title = ResourceText.get(composerImpl, titleRes);
                composerImpl.endReplaceGroup();
                return title;
            }

            case 10: {
                SharedPayloadF rankingType = (SharedPayloadF) name;
                Composer composer = (Composer) second;
                Composer composerImpl = (Composer) composer;
                composerImpl.startReplaceGroup(1763847460);
                int rankingRes;
                // The current-hour and previous-hour rankings each have their own title resource.
                switch (rankingType) {
                    case CURRENT_HOUR_RANKING:
                        rankingRes = R.string.current_hour_ranking_title;
                        break;
                    case PREVIOUS_HOUR_RANKING:
                        rankingRes = R.string.previous_hour_ranking_title;
                        break;
                    default:
                        Branches.noMatch();
                        return null;
                }
                String title = ResourceText.get(composerImpl, rankingRes);
                composerImpl.endReplaceGroup();
                return title;
            }

            case 11: {
                HomeEventType eventType = (HomeEventType) name;
                Composer composer = (Composer) second;
                Composer composerImpl = (Composer) composer;
                composerImpl.startReplaceGroup(1705259583);
                String title;
                // Campaign overwrites titleRes and then falls into Recommend, which resolves
                // whichever id is set. As a result, Recommend shows recommend_header and Campaign
                // shows campaign_home_title.
                switch (eventType) {
                    case Campaign:
                        titleRes = R.string.campaign_home_title;
                        // falls through to resolve the chosen resource
                    case Recommend:
                        title = ResourceText.get(composerImpl, titleRes);
                        composerImpl.endReplaceGroup();
                        break;
                    default:
                        Branches.noMatch();
                        title = null;
                        break;
                }
                return title;
            }

            case 12: {
                Modifier modifier = (Modifier) name;
                Composer composer = (Composer) second;
                Composer composerImpl = (Composer) composer;
                // Branch 12 wraps a modifier with two remembered boolean states. While the first
                // state is true, it also launches an effect built from a config flag and the
                // current InputHandle.
                composerImpl.startReplaceGroup(-90724621);

                // The two remembered reads must happen in the same order on every composition,
                // because rememberedValue matches slots by position. Swapping or skipping one
                // would hand each state the other's slot.
                Object expandedValue = composerImpl.rememberedValue();
                if (expandedValue == empty) {
                    // The state is created once, starting as false, and later compositions get the
                    // same state object back.
                    expandedValue = androidx.compose.runtime.e.e(Boolean.FALSE);
                    composerImpl.updateRememberedValue(expandedValue);
                }
                BooleanState isExpandedState = (BooleanState) expandedValue;

                Object playAgainValue = composerImpl.rememberedValue();
                if (playAgainValue == empty) {
                    playAgainValue = androidx.compose.runtime.e.e(Boolean.FALSE);
                    composerImpl.updateRememberedValue(playAgainValue);
                }
                BooleanState isPlayAgainState = (BooleanState) playAgainValue;

                // The true and false paths use different group keys, so the effect's remembered
                // slot exists only inside the expanded group. The empty else group keeps the same
                // nesting on both paths.
                if (((Boolean) isExpandedState.getValue()).booleanValue()) {
                    composerImpl.startReplaceGroup(-1242588958);
                    WeakHashMap weakHashMap = ResourceCache.entries;
                    Boolean boolValue = (Boolean) ((MutableBool) LocalConfigs.current(composerImpl).config.flag).getValue();
                    boolean booleanValue = boolValue;
                    InputHandle inputHandle = (InputHandle) composerImpl.consume(AppLocals.INPUT);
                    // Uses | instead of || so both changed checks always run and each records its
                    // argument, even when the first check already reports a change.
                    boolean changed = composerImpl.changed(booleanValue) | composerImpl.changedInstance(inputHandle);

                    Object effect = composerImpl.rememberedValue();
                    // The effect lambda is rebuilt whenever the flag or the input handle changes,
                    // so it captures the current pair together with the play-again state.
                    if (changed || effect == empty) {
                        effect = new SuspendLambda2(booleanValue, inputHandle, isPlayAgainState, null);
                        composerImpl.updateRememberedValue(effect);
                    }
                    // The boxed flag boolValue is passed to ComposeEffect.launch together with the
                    // remembered lambda.
                    ComposeEffect.launch(composerImpl, boolValue, (Function2) effect);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-1242238193);
                    composerImpl.endReplaceGroup();
                }

                Object callback = composerImpl.rememberedValue();
                // The callback is built only on the first composition and kept afterwards. It
                // captures both state objects, which are themselves remembered once, so it never
                // needs rebuilding.
                if (callback == empty) {
                    callback = new StatePairLambda(isExpandedState, isPlayAgainState, 4);
                    composerImpl.updateRememberedValue(callback);
                }
                Modifier modifier2 = AnimationRunner.attach(modifier, (Function1) callback);
                composerImpl.endReplaceGroup();
                return modifier2;
            }

            case 13: {
                StatusItem item = (StatusItem) name;
                Composer composer = (Composer) second;
                Composer composerImpl = (Composer) composer;
                composerImpl.startReplaceGroup(1861647878);

                // The resource id is chosen by UiComponents.titleRes from the item's kind, not
                // from the item itself.
                String value = ResourceText.get(composerImpl, UiComponents.titleRes(item.kind));

                composerImpl.endReplaceGroup();
                return value;
            }

            case 14: {
                SharedPayloadH sharedPayloadH = (SharedPayloadH) name;
                Composer composer = (Composer) second;
                Composer composerImpl = (Composer) composer;
                composerImpl.startReplaceGroup(-387346604);

                // There is no resource lookup: the payload's label is returned as is, still inside
                // its own replace group.
                String value = sharedPayloadH.label;

                composerImpl.endReplaceGroup();
                return value;
            }

            case 15: {
                OrderType type = (OrderType) name;
                Composer composer = (Composer) second;
                Composer composerImpl = (Composer) composer;
                composerImpl.startReplaceGroup(14408670);

                int orderRes;
                // ORDER maps to my_order and CASE to my_case, and any other value returns null
                // through Branches.noMatch.
                switch (type) {
                    case ORDER:
                        orderRes = R.string.my_order;
                        break;
                    case CASE:
                        orderRes = R.string.my_case;
                        break;
                    default:
                        Branches.noMatch();
                        return null;
                }
                String title = ResourceText.get(composerImpl, orderRes);
                composerImpl.endReplaceGroup();
                return title;
            }

            case 16: {
                ProfileTab menuItem = (ProfileTab) name;
                Composer composer = (Composer) second;
                Composer composerImpl = (Composer) composer;
                composerImpl.startReplaceGroup(-446635982);

                int groupKey;
                // Each tab also gets its own group key for stringInGroup; for example, GIFT uses
                // 279562095 with R.string.gift. FEED sets only the key and keeps the default
                // R.string.feed, and an unknown tab throws the exception built by noBranchInGroup.
                switch (menuItem) {
                    case INFO:
                        groupKey = 279553848;
                        labelRes = R.string.personal_info;
                        break;
                    case MILESTONE:
                        groupKey = 279556820;
                        labelRes = R.string.milestone;
                        break;
                    case SKILL:
                        groupKey = 279559536;
                        labelRes = R.string.skill;
                        break;
                    case GIFT:
                        groupKey = 279562095;
                        labelRes = R.string.gift;
                        break;
                    case FEED:
                        groupKey = 279564623;
                        break;
                    default:
                        throw ComposerGroups.noBranchInGroup(composerImpl, 279552276, false);
                }
                String title = ComposerGroups.stringInGroup(composerImpl, groupKey, labelRes, composerImpl, false);
                composerImpl.endReplaceGroup();
                return title;
            }

            case 17: {
                Object objValue = name;

                Composer composerImpl = (Composer) second;
                composerImpl.startReplaceGroup(-469536569);

                // String.valueOf turns a null argument into the text "null" instead of throwing.
                String valueString = String.valueOf(objValue);

                composerImpl.endReplaceGroup();
                return valueString;
            }

            case 18: {
                ShimmerSourceCard shimmerSource = (ShimmerSourceCard) name;
                Composer composer = (Composer) second;
                int n = (Integer) third;
                // The drop size is held as a long. It is read through DpSizes.height for the
                // starting offset and passed to alignBottomCenter for each drop's modifier.
                long brushSize = RainDrops.DROP_SIZE;

                // When bits 1 and 2 of the change mask are both clear, they are filled in from the
                // composer: 4 if shimmerSource changed, 2 if it did not.
                if ((n & 6) == 0) {
                    n |= ((Composer) composer).changed(shimmerSource) ? 4 : 2;
                }
                // For example, n = 18 gives 18 & 0x13 = 18, so cond is false, while n = 20 gives
                // 16, so cond is true. The value of cond and bit 0 are then passed to
                // shouldExecute, which decides whether the body runs or the group is skipped.
                boolean cond = (n & 0x13) != 18;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(cond, n & 1)) {
                    Object offsets = composerImpl.rememberedValue();
                    if (offsets == empty) {
                        // Horizontal positions every 50 units across the width.
                        kotlin.ranges.a progression = new IntRange(0, Numbers.roundToInt(shimmerSource.width()), 1);
                        // For example, a width that rounds to 120 walks 0..120 and keeps 0, 50 and
                        // 100. The list is built only when the slot is empty, so a later width
                        // change does not rebuild it.
                        ArrayList arrayList1 = new ArrayList<>();
                        Iterator iterator = progression.iterator();
                        while (((ProgressionIterator) iterator).hasNext) {
                            Object nextItem1 = ((IntSequenceIterator) iterator).next();
                            if (((Number) nextItem1).intValue() % 50 == 0) {
                                arrayList1.add(nextItem1);
                            }
                        }
                        offsets = androidx.compose.runtime.e.e(kotlin.collections.a.d(arrayList1));
                        composerImpl.updateRememberedValue(offsets);
                    }
                    BooleanState offsetsState = (BooleanState) offsets;
                    // Thirty drops, each taking its own run of remembered slots in a fixed order.
                    // Changing the count, or the order of remember calls inside the loop, shifts
                    // the slots of every later drop.
                    for (int dropIndex = 0; dropIndex < 30; dropIndex++) {
                        Object stateValue = composerImpl.rememberedValue();
                        if (stateValue == empty) {
                            // Every drop starts in RainDropState.INITIAL, held in its own state
                            // object.
                            stateValue = androidx.compose.runtime.e.e(RainDropState.INITIAL);
                            composerImpl.updateRememberedValue(stateValue);
                        }
                        BooleanState dropState = (BooleanState) stateValue;
                        RainDropState currentState = (RainDropState) dropState.getValue();
                        int[] transitions = RainDropStateMappings.$SwitchMap$unnamed$RainDropState;
                        int initialValue;
                        // The switch map turns the state's ordinal into a case number. Case 1
                        // starts the drop at minus the rounded drop height (e.g. -12 for a height
                        // rounding to 12), and case 2 starts it at the card's rounded height.
                        switch (transitions[currentState.ordinal()]) {
                            case 1:
                                initialValue = -Numbers.roundToInt(DpSizes.height(brushSize));
                                break;
                            case 2:
                                initialValue = Numbers.roundToInt(shimmerSource.height());
                                break;
                            default:
                                Branches.noMatch();
                                return null;
                        }

                        AnimSpec spec;
                        // The state is read again to choose the animation: case 1 uses a
                        // SnapAnimSpec, and case 2 uses a 3000-long tween with FALL easing and a
                        // random delay.
                        switch (transitions[((RainDropState) dropState.getValue()).ordinal()]) {
                            case 1:
                                spec = new SnapAnimSpec();
                                break;
                            case 2: {
                                EasingFunction easing = Easings.FALL;
                                IntRange range = new IntRange(0, 3000, 1);
                                RandomSource random = Randoms.DEFAULT;
                                Integer integer;
                                // The range 0..3000 is never empty, so a delay from 0 to 3000
                                // inclusive is always picked. The fallback to 0 only matters for
                                // an empty range.
                                if (range.isEmpty()) {
                                    integer = null;
                                } else {
                                    integer = RangeRandom.pick(random, range);
                                }
                                int delay = integer != null ? integer.intValue() : 0;
                                spec = new TweenAnimSpec(3000, delay, easing);
                                break;
                            }
                            default:
                                Branches.noMatch();
                                return null;
                        }

                        Object listener = composerImpl.rememberedValue();
                        if (listener == empty) {
                            // The listener is created once per drop and bound to that drop's
                            // state. It is passed to animateIntValue along with the start value
                            // and the spec.
                            listener = new StateSetterLambda(dropState, 3);
                            composerImpl.updateRememberedValue(listener);
                        }
                        ClipboardFlow rainDropOffsetYAnimationState = PictureInPictureHelper.animateIntValue(initialValue, spec, "rainDropYOffset", (Function1) listener, composerImpl, 3072 | (6 << 6), 0);

                        Modifier modifier3 = ModifierExtensions.alignBottomCenter(brushSize, ModifierRoot.INSTANCE);

                        // The offset lambda is rebuilt when the drop index or the animation state
                        // object changes. It captures the index, the shared offsets state and that
                        // drop's animation state.
                        boolean lambdaChanged = composerImpl.changed(dropIndex) | composerImpl.changed(rainDropOffsetYAnimationState);
                        Object lambdaState = composerImpl.rememberedValue();
                        if (lambdaChanged || lambdaState == empty) {
                            lambdaState = new MultiCaseLambda3(dropIndex, offsetsState, rainDropOffsetYAnimationState, 1);
                            composerImpl.updateRememberedValue(lambdaState);
                        }
                        RainDrops.drop(ModifierOffsets.offset(modifier3, (Function1) lambdaState), composerImpl, 0);

                        // Reads the drop state again and passes it, with a StateEffectLambda
                        // created once, to ComposeEffect.launch.
                        RainDropState animateCond = (RainDropState) dropState.getValue();
                        Object effect = composerImpl.rememberedValue();
                        if (effect == empty) {
                            effect = new StateEffectLambda(dropState, null, 0);
                            composerImpl.updateRememberedValue(effect);
                        }
                        ComposeEffect.launch(composerImpl, animateCond, (Function2) effect);
                    }
                } else {
                    // When shouldExecute returns false, no drop is composed and the group is
                    // skipped to its end.
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 19: {
                SharedPayloadJ inviteType = (SharedPayloadJ) name;
                Composer composer = (Composer) second;
                Composer composerImpl = (Composer) composer;
                composerImpl.startReplaceGroup(1552161494);

                int inviteRes;
                switch (inviteType) {
                    case Recent:
                        inviteRes = R.string.recent_contact;
                        break;
                    case Search:
                        inviteRes = R.string.search_and_invite;
                        break;
                    default:
                        Branches.noMatch();
                        return null;
                }
                String title = ResourceText.get(composerImpl, inviteRes);
                composerImpl.endReplaceGroup();
                return title;
            }

            case 20: {
                VoiceRoomListCategory category = (VoiceRoomListCategory) name;
                Composer composer = (Composer) second;
                Composer composerImpl = (Composer) composer;
                composerImpl.startReplaceGroup(-1558586186);
                String valueString;
                // All is matched with equals against its singleton and resolved through
                // stringInGroup. A Topic shows its own value text, and any other category throws
                // the exception built by noBranchInGroup.
                if (category.equals(VoiceRoomListCategory.All.INSTANCE)) {
                    valueString = ComposerGroups.stringInGroup(composerImpl, 1142264370, R.string.all, composerImpl, false);
                } else {
                    if (!(category instanceof VoiceRoomListCategory.Topic)) {
                        throw ComposerGroups.noBranchInGroup(composerImpl, 1142262444, false);
                    }
                    // Empty group on the Topic path, so both paths open one inner group inside the
                    // outer replace group.
                    composerImpl.startReplaceGroup(1142267227);
                    composerImpl.endReplaceGroup();
                    valueString = ((VoiceRoomListCategory.Topic) category).value;
                }
                composerImpl.endReplaceGroup();
                return valueString;
            }

            default: {
                // Any variant other than 0 to 20 lands here. The first argument must be a String,
                // or the cast throws ClassCastException, and it is returned unchanged inside an
                // empty replace group.
                String text = (String) name;
                Composer composer = (Composer) second;
                Composer composerImpl = (Composer) composer;
                composerImpl.startReplaceGroup(-880514856);
                composerImpl.endReplaceGroup();
                return text;
            }
        }
    }
}
