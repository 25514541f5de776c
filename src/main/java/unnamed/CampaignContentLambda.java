/*
 * Compose item-content lambda that renders the entry at a given index of a lazily built list. The
 * kind value selects what is drawn: a status page of items, a selection scaffold, a gradient chip
 * card, a skill card, a cumulative campaign card, a home section dispatcher, or a searched user
 * row. Each call receives an item scope, the index, the composer and a flags int. Each branch
 * first records whether the index changed, then either composes its content or skips the group.
 * Per-item callbacks are cached in remembered slots and rebuilt only when the inputs they capture
 * change.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import com.pk.model.UserSkillData;
import com.pk.playone.R;
import com.pk.playone.ui.main.cumulative_campaign.CumulativeCampaign;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Four-argument function whose payload, context and callback mean different things per kind. Kinds
 * 0 to 5 have their own branches, and every other value falls into the searched-user branch,
 * including 6 set by the search constructor.
 */
public final class CampaignContentLambda implements Function4 {

    public final int kind;
    /**
     * First captured value: a status list, a first list, the chip group state, the skill list, the
     * campaign list, the section list or the SearchState, depending on kind.
     */
    public final Object payload;

    /**
     * Second captured value: an item list, a second list, a Function0, a Function1, the layout
     * host, the recommend content or the searched ItemList, depending on kind.
     */
    public final Object context;

    /**
     * Third captured value, usually a callback; for kind 0 it is the expired item list and for
     * kind 5 the campaign content lambda.
     */
    public final Object callback;

    @Override
    public final Object invoke(Object a1, Object a2, Object a3, Object a4) {
        // Every branch casts a1 to the item scope, a2 to the index, a3 to the composer and a4 to
        // the flags. Calling getClass on the scope only makes a null scope fail at once with a
        // NullPointerException.
        if (kind == 0) {
                List statuses = (TabList) payload;
                ItemList items = (ItemList) context;
                ItemList expiredItems = (ItemList) callback;
                ComposeScope itemScope = (ComposeScope) a1;
                int i = (Integer) a2;
                Composer composer = (Composer) a3;
                int intValue = (Integer) a4;
                itemScope.getClass();

                // When the bits in mask 48 are clear, the index's change state was not given, so
                // the composer is asked and 32 (changed) or 16 (unchanged) is recorded; later
                // checks such as (flags & 112) == 32 read this back.
                if ((intValue & 48) == 0) {
                    intValue |= ((Composer) composer).changed(i) ? 32 : 16;
                }
                Composer composerImpl = (Composer) composer;
                // The body is composed unless the masked flags equal exactly 144, a pattern that
                // includes the unchanged-index bit 16; bit 0 is passed through as well. When
                // skipped, skipToGroupEnd keeps the previous output.
                if (composerImpl.shouldExecute((intValue & 145) != 144, intValue & 1)) {
                    ValidityStatus status = (ValidityStatus) statuses.get(i);
                    // Available keeps the item list from context, Expired swaps in the list held
                    // in callback, and any other status ends the call through
                    // Unreachable.throwError.
                    switch (status) {
                        case Available:
                            break;
                        case Expired:
                            items = expiredItems;
                            break;
                        default:
                            Unreachable.throwError();
                            return null;
                    }
                    FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
                    // Content padding of 20, 10, 20, 10, with items spaced 10 apart by the
                    // arrangement built just below.
                    ComposeParam contentPadding = new ComposeParam(20.0F, 10.0F, 20.0F, 10.0F);
                    ArrangementAlignment alignment = new ArrangementAlignment(15);
                    SpacedAlignedArrangement spacedAlignedArrangement = new SpacedAlignedArrangement(10.0F, true, alignment);
                    Function3 listContent = ComposeEffects.listContent;
                    // The item-content callback is rebuilt only when the items instance or the
                    // status ordinal changes. Switching a page from Available to Expired therefore
                    // produces a new dispatcher bound to the expired list.
                    boolean changed = composerImpl.changedInstance(items) | composerImpl.changed(status.ordinal());
                    Object remembered = composerImpl.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new CallbackDispatcher(29, items, status);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // The remembered CallbackDispatcher is the function passed to fill the lazy
                    // list, over a full-size modifier with the padding and arrangement above.
                    NicknameStyleMapper.lazyList(items, fillMaxSize, null, false, null, contentPadding, spacedAlignedArrangement, null, null, listContent, null, null, null, null, (Function1) remembered, composerImpl, 12779576, 6, 31580);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            } else if (kind == 1) {
                // Kind 1: two lists and a selection callback, laid out through a scaffold.
                List firstList = (List) payload;
                List secondList = (List) context;
                Function1 onItemSelected = (Function1) callback;
                ComposeScope itemScope = (ComposeScope) a1;
                int i2 = (Integer) a2;
                Composer composer3 = (Composer) a3;
                int intValue2 = (Integer) a4;
                itemScope.getClass();

                if ((intValue2 & 48) == 0) {
                    intValue2 |= ((Composer) composer3).changed(i2) ? 32 : 16;
                }
                Composer composer4 = (Composer) composer3;
                if (composer4.shouldExecute((intValue2 & 145) != 144, intValue2 & 1)) {
                    // Full-size modifier with a single padding value of 16; the other three
                    // padding values are zero.
                    Modifier paddedModifier = BaseKeyValue.paddingDefault(SizeModifiers.fillMaxSize, 0.0F, 0.0F, 0.0F, 16.0F, 7);
                    AppUpdateContent content = new AppUpdateContent(5);
                    ArrangementAlignment alignment2 = new ArrangementAlignment(15);
                    SpacedAlignedArrangement spacedAlignedArrangement2 = new SpacedAlignedArrangement(22.0F, true, alignment2);
                    ArrangementAlignment alignment3 = new ArrangementAlignment(15);
                    SpacedAlignedArrangement spacedAlignedArrangement3 = new SpacedAlignedArrangement(24.0F, true, alignment3);
                    // Reads back the index bit pattern recorded at the top of the branch rather
                    // than asking the composer again.
                    boolean indexChanged = (intValue2 & 112) == 32;
                    // SelectionLambda captures the index, both lists and onItemSelected, so it is
                    // rebuilt whenever any of these differs from the last composition.
                    boolean changed = composer4.changedInstance(firstList) | indexChanged | composer4.changedInstance(secondList) | composer4.changed(onItemSelected);
                    Object remembered = composer4.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new SelectionLambda(i2, firstList, secondList, onItemSelected);
                        composer4.updateRememberedValue(remembered);
                    }
                    // The scaffold gets the two arrangements, spaced 22 and 24, and the remembered
                    // SelectionLambda as its body.
                    UiComponents.ScreenScaffold(content, paddedModifier, null, null, spacedAlignedArrangement2, spacedAlignedArrangement3, null, false, null, (Function1) remembered, composer4, 1769520, 924);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            } else if (kind == 2) {
                // Kind 2: a chip card drawn with a per-level gradient.
                ChipGroupState chipGroupState = (ChipGroupState) payload;
                Function0 function04 = (Function0) context;
                Function2 function2 = (Function2) callback;
                ComposeScope next = (ComposeScope) a1;
                int intValue3 = (Integer) a2;
                Composer it = (Composer) a3;
                int intValue4 = (Integer) a4;
                next.getClass();

                if ((intValue4 & 48) == 0) {
                    intValue4 |= ((Composer) it).changed(intValue3) ? 32 : 16;
                }
                Composer composer5 = (Composer) it;
                if (composer5.shouldExecute((intValue4 & 145) != 144, intValue4 & 1)) {
                    // Takes the chip at the index straight from the group state's items, so the
                    // index must lie inside that list.
                    ChipItem chipItem = (ChipItem) chipGroupState.items.get(intValue3);
                    int itemKind = chipItem.kind;
                    // The gradient is cached per chip kind. It is recomputed only when kind
                    // changes, not when the title, count or tags change.
                    boolean kindChanged = composer5.changed(itemKind);
                    Object gradient = composer5.rememberedValue();
                    if (kindChanged || gradient == Composer.Companion.getEmpty()) {
                        ValueTriple colors;
                        // Kinds 1 to 7 map to their own level colors, and any other kind, such as
                        // 0 or 8, falls back to the level 1 colors. The second and third entries
                        // are both the level's end color.
                        switch (itemKind) {
                            case 1:
                                colors = new ValueTriple(new Color2(ThemeColors.level1Start), new Color2(ThemeColors.level1End), new Color2(ThemeColors.level1End));
                                break;
                            case 2:
                                colors = new ValueTriple(new Color2(ThemeColors.level2Start), new Color2(ThemeColors.level2End), new Color2(ThemeColors.level2End));
                                break;
                            case 3:
                                colors = new ValueTriple(new Color2(ThemeColors.level3Start), new Color2(ThemeColors.level3End), new Color2(ThemeColors.level3End));
                                break;
                            case 4:
                                colors = new ValueTriple(new Color2(ThemeColors.level4Start), new Color2(ThemeColors.level4End), new Color2(ThemeColors.level4End));
                                break;
                            case 5:
                                colors = new ValueTriple(new Color2(ThemeColors.level5Start), new Color2(ThemeColors.level5End), new Color2(ThemeColors.level5End));
                                break;
                            case 6:
                                colors = new ValueTriple(new Color2(ThemeColors.level6Start), new Color2(ThemeColors.level6End), new Color2(ThemeColors.level6End));
                                break;
                            case 7:
                                colors = new ValueTriple(new Color2(ThemeColors.level7Start), new Color2(ThemeColors.level7End), new Color2(ThemeColors.level7End));
                                break;
                            default:
                                colors = new ValueTriple(new Color2(ThemeColors.level1Start), new Color2(ThemeColors.level1End), new Color2(ThemeColors.level1End));
                                break;
                        }
                        Color2 startColor = (Color2) colors.first;
                        long start = startColor.value;
                        Color2 middleColor = (Color2) colors.second;
                        Color2 endColor = (Color2) colors.third;
                        // Stops at 0, 0.5 and 1 make the start color blend into the end color over
                        // the first half, which then stays solid for the second half. For example,
                        // kind 3 gives level3Start at 0 and level3End at 0.5 and 1.
                        Pair[] pairArr = new Pair[3];
                        pairArr[0] = new Pair<>(0.0F, startColor);
                        pairArr[1] = new Pair<>(0.5F, middleColor);
                        pairArr[2] = new Pair<>(1.0F, endColor);
                        GradientBrush brush = GiftPanelLauncher.gradientOf(pairArr);
                        // The holder pairs the brush with the start color's packed long value,
                        // which reaches RefreshableSection as gradientHolder.size.
                        GradientHolder holder = new GradientHolder(brush, start);
                        composer5.updateRememberedValue(holder);
                        gradient = holder;
                    }
                    GradientHolder gradientHolder = (GradientHolder) gradient;
                    // The click handler is rebuilt when function2 changes or the index bits read
                    // as changed; RecommendSource is bound to function2 and the index.
                    boolean clickChanged = composer5.changed(function2) | (intValue4 & 112) == 32;
                    Object onClick = composer5.rememberedValue();
                    if (clickChanged || onClick == Composer.Companion.getEmpty()) {
                        onClick = new RecommendSource(function2, intValue3, 2);
                        composer5.updateRememberedValue(onClick);
                    }
                    // The shared load state, the chip's fields, the cached gradient, function04
                    // from context and the cached click handler are all passed to the section.
                    ComposeUiHelpers.RefreshableSection(chipGroupState.loadState, chipItem.title, chipItem.subtitle, chipItem.count, chipItem.level, chipItem.tags, gradientHolder.brush, gradientHolder.size, function04, (Function1) onClick, SizeModifiers.fillMaxSize, composer5, 0);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            } else if (kind == 3) {
                // Kind 3: a skill card, with both callbacks taken from context and callback.
                List list = (List) payload;
                Function1 function14 = (Function1) context;
                Function1 function15 = (Function1) callback;
                ComposeScope itemScope = (ComposeScope) a1;
                int i3 = (Integer) a2;
                Composer composer6 = (Composer) a3;
                int intValue5 = (Integer) a4;
                itemScope.getClass();

                if ((intValue5 & 48) == 0) {
                    intValue5 |= ((Composer) composer6).changed(i3) ? 32 : 16;
                }
                if (((Composer) composer6).shouldExecute((intValue5 & 145) != 144, intValue5 & 1)) {
                    // Looks up the skill at the index through CollectionsKt.K; a null result
                    // renders nothing.
                    UserSkillData userSkillData = (UserSkillData) CollectionsKt.K(i3, list);
                    if (userSkillData == null) {
                        Composer composerImpl = (Composer) composer6;
                        // An empty replace group with its own key is still opened on null. The
                        // null and non-null cases thus occupy distinct groups, and the composer
                        // can swap between them when the list changes.
                        composerImpl.startReplaceGroup(-340523810);
                        composerImpl.endReplaceGroup();
                    } else {
                        Composer composerImpl2 = (Composer) composer6;
                        composerImpl2.startReplaceGroup(-340523809);
                        // The card receives function14 and function15 together with the skill
                        // data.
                        AppUtils.SkillItemCard(function14, function15, userSkillData, composerImpl2, 0);
                        composerImpl2.endReplaceGroup();
                    }
                } else {
                    ((Composer) composer6).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            } else if (kind == 4) {
                // Kind 4: a cumulative campaign card built as a column node emitted by hand.
                ArrayList arrayList = (ArrayList) payload;
                LayoutHost effectScope = (LayoutHost) context;
                Function1 function16 = (Function1) callback;
                ComposeScope itemScope = (ComposeScope) a1;
                int i4 = (Integer) a2;
                Composer composer = (Composer) a3;
                int intValue6 = (Integer) a4;
                itemScope.getClass();

                if ((intValue6 & 48) == 0) {
                    intValue6 |= ((Composer) composer).changed(i4) ? 32 : 16;
                }
                Composer composer7 = (Composer) composer;
                if (composer7.shouldExecute((intValue6 & 145) != 144, intValue6 & 1)) {
                    // A null campaign returns before any node is started, so nothing is emitted
                    // for that index.
                    CumulativeCampaign cumulativeCampaign = (CumulativeCampaign) CollectionsKt.K(i4, arrayList);
                    if (cumulativeCampaign == null) {
                        return Unit.INSTANCE;
                    }
                    // Points still missing toward the goal. Null, positive, and zero or negative
                    // values each pick a different hint below.
                    Integer num = cumulativeCampaign.pointAwayFromGoal;
                    boolean hostChanged = composer7.changed(effectScope);
                    int indexBits = intValue6 & 112;
                    // The position callback is bound to the layout host and the index, and is
                    // rebuilt when either of them changes.
                    boolean positionChanged = hostChanged | indexBits == 32;
                    Object positionCallback = composer7.rememberedValue();
                    if (positionChanged || positionCallback == Composer.Companion.getEmpty()) {
                        positionCallback = new CampaignPositionCallback(effectScope, i4, 0);
                        composer7.updateRememberedValue(positionCallback);
                    }
                    Function1 onPositioned = (Function1) positionCallback;
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // Outer column modifier: the position callback first, then clipping to a
                    // rounded shape of 12.
                    Modifier clipped = ClipModifiers.clip(AppUtils.onPositioned(modifierCompanion, onPositioned), RoundedShapes.rounded(12.0F));
                    LayoutPolicy columnPolicy = RememberComponents.columnMeasurePolicy(AlignmentDefaults.top, ArgumentDelegate.start, composer7, 0);
                    // Captures the key hash, the composition locals and the materialized modifier
                    // before the node starts. Between startReusableNode and endNode, a node is
                    // created only while inserting and reused otherwise. The node's measure
                    // policy, locals, key hash, attach hook and modifier are set before any
                    // children are emitted.
                    int keyHash = Long.hashCode(composer7.getCompoundKeyHash());
                    CompositionLocalMap localMap = composer7.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer7, clipped);
                    ComposerInternals.Companion.getClass();
                    Function0 composeConstructor = ComposeUiNode.Companion.getConstructor();
                    composer7.startReusableNode();
                    if (composer7.getInserting()) {
                        composer7.createNode(composeConstructor);
                    } else {
                        composer7.useNode();
                    }
                    ComposeUtils.set(composer7, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeUtils.set(composer7, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeUtils.set(composer7, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeUtils.applyUpdate(composer7, ComposeNodeFactory.onAttach);
                    ComposeUtils.set(composer7, materialized, ComposeUiNode.Companion.getSetModifier());
                    String hint;
                    // Hint selection: null points gives the view-detail text, and a positive count
                    // such as 5 gives the still-points format with 5 substituted. A count of 0 or
                    // less gives the challenge-complete text. Each case uses its own group key.
                    if (num == null) {
                        hint = ObjectUtils.groupedString(composer7, 600549347, R.string.click_to_view_campaign_detail, composer7, false);
                    } else if (num.intValue() > 0) {
                        composer7.startReplaceGroup(600709958);
                        hint = ParcelReader.formatString(R.string.still_points_to_go_for_campaign_prize_format, new Object[]{num}, composer7);
                        composer7.endReplaceGroup();
                    } else {
                        hint = ObjectUtils.groupedString(composer7, 600961368, R.string.campaign_challenge_complete_go_for_prize, composer7, false);
                    }
                    // Full-width hint strip with a background in the default shape and padding of
                    // 10, drawn as 14sp text in the title weight.
                    Modifier hintModifier = BaseKeyValue.padding(PaddingModifiers.background(SizeModifiers.fillWidth(modifierCompanion, 1.0F), ThemeColors.hintBackground, ShapeDefaults.defaultShape), 10.0F);
                    long fontSize = TextUnitKt.getSp(14);
                    FontWeightValues fontWeight = FontWeightValues.titleWeight;
                    TextComponents2.text(hint, hintModifier, ThemeColors.hintText, null, fontSize, null, fontWeight, 0L, new DefaultTextLambda(3), 0L, 0, false, 0, 0, null, composer7, 1597440, 0, 261032);

                    // The coroutine scope is created only when the slot is empty and is then kept
                    // for as long as this item stays composed. Unlike the other slots, it has no
                    // change check.
                    Object scopeSlot = composer7.rememberedValue();
                    if (scopeSlot == Composer.Companion.getEmpty()) {
                        scopeSlot = ComposeHelpers.createScope(kotlin.coroutines.g.a, composer7);
                        composer7.updateRememberedValue(scopeSlot);
                    }
                    CoroutineScopeRef coroutineScope = (CoroutineScopeRef) scopeSlot;
                    Modifier imageModifier = ModifierAspectRatio.aspectRatio(SizeModifiers.fillWidth(modifierCompanion, 1.0F), 1.0F);
                    // The select action is rebuilt when the index, host, function16, campaign or
                    // scope changes, and it captures all five.
                    boolean selectChanged = indexBits == 32 | composer7.changed(effectScope) | composer7.changed(function16) | composer7.changedInstance(cumulativeCampaign) | composer7.changedInstance(coroutineScope);
                    Object selectAction = composer7.rememberedValue();
                    if (selectChanged || selectAction == Composer.Companion.getEmpty()) {
                        CampaignSelectAction campaignSelectAction = new CampaignSelectAction(i4, effectScope, function16, cumulativeCampaign, coroutineScope);
                        composer7.updateRememberedValue(campaignSelectAction);
                        selectAction = campaignSelectAction;
                    }
                    // Square full-width image (aspect ratio 1) whose click runs the cached select
                    // action.
                    Modifier clickableImage = ClickModifiers.clickable(imageModifier, (Function0) selectAction, false, 7);
                    // Loads the campaign's imageUrl into that modifier with a ColorHolder built
                    // from the image background color.
                    ColorUtils.loadImage(cumulativeCampaign.imageUrl, clickableImage, null, null, new ColorHolder(ThemeColors.imageBackground), null, null, null, composer7, 32768, 236);
                    // Closes the column node started above, so the hint text and the image emitted
                    // in between are its children.
                    composer7.endNode();
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            } else if (kind == 5) {
                // Kind 5: a home section that delegates to one of two content lambdas.
                List sections = (List) payload;
                Function3 recommendContent = (Function3) context;
                Function3 campaignContent = (Function3) callback;
                ComposeScope itemScope = (ComposeScope) a1;
                int i = (Integer) a2;
                Composer composer = (Composer) a3;
                int intValue2 = (Integer) a4;
                Integer noChanges = 0;
                itemScope.getClass();
                if ((intValue2 & 48) == 0) {
                    intValue2 |= ((Composer) composer).changed(i) ? 32 : 16;
                }
                if (((Composer) composer).shouldExecute((intValue2 & 145) != 144, intValue2 & 1)) {
                    // Looks up the section type at the index; null means there is nothing to
                    // render.
                    HomeEventType eventType = (HomeEventType) CollectionsKt.K(i, sections);
                    if (eventType == null) {
                        return Unit.INSTANCE;
                    }
                    // Recommend and Campaign each call their lambda inside their own replace
                    // group, passing the same item scope and composer with flags 0. Any other type
                    // throws through ObjectUtils.groupError.
                    switch (eventType) {
                        case Recommend:
                            ((Composer) composer).startReplaceGroup(-1782978333);
                            recommendContent.invoke(itemScope, composer, noChanges);
                            ((Composer) composer).endReplaceGroup();
                            break;
                        case Campaign:
                            ((Composer) composer).startReplaceGroup(-1782976318);
                            campaignContent.invoke(itemScope, composer, noChanges);
                            ((Composer) composer).endReplaceGroup();
                            break;
                        default:
                            throw ObjectUtils.groupError((Composer) composer, -1782980051, false);
                    }
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            } else {
                // Reached for any kind other than 0 to 5. The search constructor stores the
                // ItemList in context and the SearchState in payload.
                ItemList users = (ItemList) context;
                SearchState searchState = (SearchState) payload;
                Function1 onUserClick = (Function1) callback;
                AnimationSpecs2 itemScope = (AnimationSpecs2) a1;
                int i2 = (Integer) a2;
                Composer composer2 = (Composer) a3;
                int intValue2 = (Integer) a4;
                itemScope.getClass();
                if ((intValue2 & 48) == 0) {
                    intValue2 |= ((Composer) composer2).changed(i2) ? 32 : 16;
                }
                Composer composerImpl = (Composer) composer2;
                if (composerImpl.shouldExecute((intValue2 & 145) != 144, intValue2 & 1)) {
                    // Takes the user at the index from the ItemList; null returns without
                    // composing a row.
                    SearchedUser user = (SearchedUser) users.getItem(i2);
                    if (user == null) {
                        return Unit.INSTANCE;
                    }
                    // The row's click callback is bound to the search state, onUserClick and the
                    // user, and is rebuilt when any of them changes.
                    boolean changed = composerImpl.changed(searchState) | composerImpl.changed(onUserClick) | composerImpl.changedInstance(user);
                    Object remembered = composerImpl.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new SwitchedFunction0(searchState, onUserClick, user, 19);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    ModifierAspectRatio.userItem(user, (Function0) remembered, null, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
    }

    /**
     * Builds the searched-user variant with kind 6. page goes into context and track into payload,
     * the reverse of the general constructor's order.
     */
    public CampaignContentLambda(ItemList page, SearchState track, Function1 currentIndex) {
        this.kind = 6;
        this.context = page;
        this.payload = track;
        this.callback = currentIndex;
    }

    /**
     * General constructor: obj, obj2 and obj3 go to payload, context and callback in that order,
     * and i picks the branch.
     */
    public CampaignContentLambda(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.payload = obj;
        this.context = obj2;
        this.callback = obj3;
    }
}
