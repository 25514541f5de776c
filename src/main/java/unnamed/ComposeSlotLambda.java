/*
 * Dispatches one of many small callbacks, picked by a fixed case index, each using the two values
 * captured at construction plus the two call arguments. Most cases are composable bodies: they
 * take a Composer and a changed-flags int, and they either emit UI or skip to the end of their
 * group. Cases 6 and 18 are measure blocks that subcompose slot content and build new instances of
 * this class for cases 5 and 19, which then run inside those subcompositions. Cases 11 and 16 only
 * write state or fill an array, and emit no UI.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.ComposedModifierKt;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.pk.data.serialize.AlbumItemReviewStatus;
import com.pk.data.serialize.AlbumLevel;
import com.pk.playone.R;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.FloatState;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.text.font.FontWeight;

/**
 * One Function2 covers all the behaviours, chosen by caseIndex; what first, second, p1 and p2 must
 * hold differs from case to case.
 */
public final class ComposeSlotLambda implements Function2 {
    /**
     * Value captured for the selected case. Its runtime type must match the cast in that case's
     * branch, or invoke throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    /**
     * Selects the branch in invoke. Cases 0 to 28 have their own branches; any other value falls
     * through to the default branch, which renders a decoration card.
     */
    public final int caseIndex;

    /**
     * Common form used inside invoke itself, for example new ComposeSlotLambda(5, contentLambda,
     * measureHelper) in case 6.
     */
    public ComposeSlotLambda(int caseIndex, Object first, Object second) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    /**
     * Takes the same data as the three-argument constructor, with the captured objects first and
     * the case index last.
     */
    public ComposeSlotLambda(Object first, Object second, int unused, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    // Constructor for case 13: stores first=AnchorSource, second=Function1
    public ComposeSlotLambda(AnchorSource anchorSource, Function1 callback) {
        this.caseIndex = 13;
        this.second = callback;
        this.first = anchorSource;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (caseIndex) {
            case 0: {
                ItemList itemList = (ItemList) first;
                Function1 onSearch = (Function1) second;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // The result is true unless the low two bits equal 2. For changed = 2 it is false;
                // for changed = 0, 1 or 3 it is true. Bit 0 is passed on separately as the second
                // argument.
                boolean skip = (changed & 3) != 2;
                Composer comp = (Composer) composer;
                // Composer.shouldExecute decides whether the body runs. When it returns false,
                // skipToGroupEnd keeps the previously composed output for this group.
                if (comp.shouldExecute(skip, changed & 1)) {
                    // Draws the search field from the captured list and search callback, filling
                    // the available size. The trailing int is a fixed flags value.
                    UiHelpers.OutlinedSearchField(itemList, onSearch, SizeModifiers.fillSize, comp, 392);
                } else {
                    comp.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                AlbumItemReviewStatus status = (AlbumItemReviewStatus) first;
                Modifier modifier = (Modifier) second;
                Composer composer = (Composer) p1;
                // Unlike the skip-checking cases, this branch ignores p2 and always calls through.
                // It passes flags built from a constant by updateChangedFlags, so the callee gets
                // the same flags on every invocation.
                AlbumItemComposables.reviewStatusTag(status, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            case 2: {
                MedalData medal = (MedalData) first;
                Modifier modifier = (Modifier) second;
                Composer composer = (Composer) p1;
                // Same pass-through pattern as case 1, here for a medal item with the captured
                // modifier.
                ComposeUiHelpers.MedalItem(medal, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 3: {
                ComposerEmpty composerEmpty = (ComposerEmpty) first;
                ComposableLambda contentLambda = (ComposableLambda) second;
                Composer composer = (Composer) p1;
                // Hands the captured content lambda to the captured object's render method, with
                // flags from updateChangedFlags(7).
                composerEmpty.render(contentLambda, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            case 4: {
                LazyScope lazyScope = (LazyScope) first;
                AnchorSource anchorSource = (AnchorSource) second;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean skip = (changed & 3) != 2;
                Composer comp = (Composer) composer;
                if (comp.shouldExecute(skip, changed & 1)) {
                    // The Function3 is read from the AnchorSource on each execution, so replacing
                    // its value changes what is drawn at the next recomposition.
                    Function3 lambda = (Function3) anchorSource.getValue();
                    lambda.renderBlock(lazyScope, comp, 0);
                } else {
                    comp.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ComposableLambda contentLambda = (ComposableLambda) first;
                MeasureHelper measureHelper = (MeasureHelper) second;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean skip = (changed & 3) != 2;
                Composer comp = (Composer) composer;
                if (comp.shouldExecute(skip, changed & 1)) {
                    // Runs inside the subcomposition set up by case 6 and receives the
                    // MeasureHelper that case built for the current measure pass.
                    contentLambda.invoke(measureHelper, comp, 0);
                } else {
                    comp.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                MeasurePolicy measurePolicy = (MeasurePolicy) first;
                ComposableLambda contentLambda = (ComposableLambda) second;
                MeasureScopeImpl measureScope = (MeasureScopeImpl) p1;
                LongMath constraints = (LongMath) p2;
                // Measure block. It wraps the scope and the raw packed constraints in a
                // MeasureHelper so the slot content can see the constraints it is being measured
                // under.
                MeasureHelper measureHelper = new MeasureHelper(measureScope, constraints.packed);
                Unit unit = Unit.INSTANCE;
                // The helper reaches the content through a case-5 instance of this class. That
                // instance is wrapped as a composable lambda with a fixed key before it is
                // subcomposed.
                ComposeSlotLambda slotLambda = new ComposeSlotLambda(5, contentLambda, measureHelper);
                ComposableLambda wrapLambda = ComposableLambdaKt.composableLambdaInstance(-431986394, true, slotLambda);
                // Subcomposes under the single key Unit.INSTANCE, so each measure pass reuses the
                // same slot instead of creating a new one.
                List slotResult = measureScope.subcompose(unit, wrapLambda);
                // The measurables from the subcomposition go straight to the captured policy with
                // the same constraints; this branch does no placement of its own.
                return measurePolicy.measure(measureScope, slotResult, constraints.packed);
            }
            case 7: {
                Function3 lambda = (Function3) first;
                ItemHolder holder = (ItemHolder) second;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean skip = (changed & 3) != 2;
                Composer comp = (Composer) composer;
                if (comp.shouldExecute(skip, changed & 1)) {
                    // Renders the holder's item through the captured lambda, with zero flags.
                    lambda.renderBlock(holder.item, comp, 0);
                } else {
                    comp.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                SnapshotStateList snapshotList = (SnapshotStateList) first;
                Function3 lambda = (Function3) second;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean skip = (changed & 3) != 2;
                Composer comp = (Composer) composer;
                if (comp.shouldExecute(skip, changed & 1)) {
                    // Emits one layout node per entry of the snapshot list, in list order.
                    // Remembered slots are consumed by position, so each item's callback lives in
                    // the slot matching its place in the iteration.
                    ListIterator iter = snapshotList.listIterator();
                    while (((ListCursor) iter).hasNext()) {
                        ListItem item = (ListItem) ((ListCursor) iter).next();
                        boolean keyChanged = comp.changed(item);
                        Object remembered = comp.rememberedValue();
                        // The positioning callback is rebuilt only on first composition (empty
                        // slot) or when the composer reports the item as changed. Otherwise the
                        // remembered instance is reused, so the modifier below stays equal between
                        // recompositions.
                        if (keyChanged || remembered == Composer.Companion.getEmpty()) {
                            remembered = new MapEntryFormatter(22, item);
                            comp.updateRememberedValue(remembered);
                        }
                        Function1 onMeasured = (Function1) remembered;
                        // Each cell is a node with a center-aligned box policy, and its modifier
                        // reports global positioning to the remembered callback.
                        Modifier cellModifier = TileModeFactory.onGloballyPositioned(Modifier.Companion, onMeasured);
                        MeasurePolicy boxPolicy = BoxFactory.create(ArgumentDelegate.CENTER, false);
                        // The compound key hash and the current composition locals are captured
                        // before startNode, so they describe this cell's position in the tree.
                        int currentKey = Long.hashCode(comp.getCompoundKeyHash());
                        CompositionLocalMap scopeHolder = comp.currentNodeHolder();
                        Modifier resolved = ComposedModifierKt.materializeModifier(comp, cellModifier);
                        NodeConstructor ctorFn = ComposeUiNode.Companion.getConstructor();
                        // A node is created only while the composer is inserting new content; on
                        // recomposition the existing node is reused.
                        comp.startNode();
                        if (comp.getInserting()) {
                            comp.createNode(ctorFn);
                        } else {
                            comp.useNode();
                        }
                        // Node properties are applied in a fixed sequence: measure policy,
                        // composition locals, key hash, a one-time step, then the modifier.
                        // updateIfChanged writes a property only when its value differs from the
                        // stored one.
                        ComposeUtils.updateIfChanged(comp, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeUtils.updateIfChanged(comp, scopeHolder, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        ComposeUtils.updateIfChanged(comp, currentKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        ComposeUtils.runOnce(comp, ComposeNodeFactory.APPLY_DEFERRED);
                        ComposeUtils.updateIfChanged(comp, resolved, ComposeUiNode.Companion.getSetModifier());
                        // The item's content is composed as children of the cell node, because it
                        // is emitted before endNode closes that node.
                        lambda.renderBlock(item.content, comp, 0);
                        comp.endNode();
                    }
                } else {
                    comp.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                CampaignRankingInfo rankingInfo = (CampaignRankingInfo) first;
                Modifier modifier = (Modifier) second;
                Composer composer = (Composer) p1;
                // Pass-through like case 1, with flags from updateChangedFlags(9).
                AlignmentLayoutBase.renderRanking(rankingInfo, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
            case 10: {
                Function0 onNavigateOut = (Function0) first;
                Function1 updateUser = (Function1) second;
                Composer composer = (Composer) p1;
                // Pass-through that hands the navigate-out and update callbacks to renderEffect,
                // with p2 ignored.
                ComposeEffects.renderEffect(onNavigateOut, updateUser, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            case 11: {
                AnchorSource statusSource = (AnchorSource) first;
                FloatState batterySource = (FloatState) second;
                ChatGroupEvent event = (ChatGroupEvent) p1;
                float batteryLevel = (Float) p2;
                // Not composable: p1 is an event whose value is written into the AnchorSource, and
                // p2 is a Float written into the FloatState. Both writes happen on every call.
                statusSource.setValue(event.value);
                batterySource.setFloat(batteryLevel);
                return Unit.INSTANCE;
            }
            case 12: {
                AnchorSource stateSource = (AnchorSource) first;
                DirectChatViewModel viewModel = (DirectChatViewModel) second;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean skip = (changed & 3) != 2;
                Composer comp = (Composer) composer;
                if (comp.shouldExecute(skip, changed & 1)) {
                    // Reads the current UI state on each execution. Without reply data it opens
                    // and closes an empty replace group, so nothing is drawn for the reply
                    // preview.
                    ChatGroupUiState groupState = (ChatGroupUiState) stateSource.getValue();
                    ChatGroupEvent originalReplyMsgData = groupState.originalReplyMsgData;
                    if (originalReplyMsgData == null) {
                        comp.startReplaceGroup(900499116);
                        comp.endNode(false);
                    } else {
                        String content = originalReplyMsgData.content;
                        // Each branch below opens its own replace group key. This lets the
                        // composer tell the content-type branches apart when the type changes
                        // between recompositions.
                        comp.startReplaceGroup(900499117);
                        String contentType = originalReplyMsgData.contentType;
                        String title;
                        String subtitle;
                        // String switch. The case labels are the hash codes of the literals, and
                        // each one is confirmed with equals because different strings can share a
                        // hash. Any value with an unmatched hash, or a matching hash but different
                        // text, leaves both title and subtitle null.
                        switch (contentType.hashCode()) {
                            case -2048782384:
                                if (contentType.equals("envelope")) {
                                    comp.startReplaceGroup(-512680003);
                                    comp.endNode(false);
                                    GroupExtraContentData extraContent = originalReplyMsgData.extraContent;
                                    // Envelope replies use the extra content's text as the title.
                                    // That title stays null when extraContent is absent, and there
                                    // is never a subtitle.
                                    title = extraContent != null ? extraContent.content : null;
                                    subtitle = null;
                                } else {
                                    comp.startReplaceGroup(-512677466);
                                    comp.endNode(false);
                                    title = null;
                                    subtitle = null;
                                }
                                break;
                            case 3556653:
                                if (contentType.equals("text")) {
                                    comp.startReplaceGroup(-512683217);
                                    comp.endNode(false);
                                    title = content;
                                    subtitle = null;
                                } else {
                                    comp.startReplaceGroup(-512677466);
                                    comp.endNode(false);
                                    title = null;
                                    subtitle = null;
                                }
                                break;
                            case 100313435:
                                if (contentType.equals("image")) {
                                    comp.startReplaceGroup(-512686967);
                                    // Image replies show the localized photo label as the title
                                    // and carry the message content as the subtitle. Text replies,
                                    // by contrast, show the content as the title.
                                    title = StringResources_androidKt.stringResource(R.string.photo, comp, 0);
                                    subtitle = content;
                                    comp.endNode(false);
                                } else {
                                    comp.startReplaceGroup(-512677466);
                                    comp.endNode(false);
                                    title = null;
                                    subtitle = null;
                                }
                                break;
                            default:
                                comp.startReplaceGroup(-512677466);
                                comp.endNode(false);
                                title = null;
                                subtitle = null;
                                break;
                        }
                        String replyName = originalReplyMsgData.replyName;
                        String replyAvatar = originalReplyMsgData.replyAvatar;
                        // The cancel callback is a function reference to the view model's
                        // onReplyCancelClick. It is remembered and rebuilt only when the view
                        // model instance changes or the slot is empty.
                        boolean skipUser = comp.changed(viewModel);
                        Object cachedCallback = comp.rememberedValue();
                        if (skipUser || cachedCallback == Composer.Companion.getEmpty()) {
                            cachedCallback = new ActionDispatcher6(0, viewModel, DirectChatViewModel.class, "onReplyCancelClick", "onReplyCancelClick()V", 0, 11);
                            comp.updateRememberedValue(cachedCallback);
                        }
                        KFunctionRef cancelCallback = (KFunctionRef) cachedCallback;
                        // A null title, possible for envelope and unmatched types, becomes an
                        // empty string before the title row is rendered; the subtitle may still be
                        // null.
                        String safeTitle = title != null ? title : "";
                        ColumnLayout.renderTitleRow(replyName, replyAvatar, safeTitle, subtitle, (Function0) cancelCallback, null, comp, 0);
                        comp.endNode(false);
                    }
                } else {
                    comp.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Function1 callbackForOtherUser = (Function1) second;
                AnchorSource stateSource = (AnchorSource) first;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean skip = (changed & 3) != 2;
                Composer comp = (Composer) composer;
                if (comp.shouldExecute(skip, changed & 1)) {
                    ChatGroupUiState groupState = (ChatGroupUiState) stateSource.getValue();
                    // Only when isUserMe is true is an icon drawn; otherwise an empty replace
                    // group keeps the group structure balanced.
                    if (groupState.isUserMe()) {
                        comp.startReplaceGroup(-1323051303);
                        // Non-short-circuit | runs both changed calls every time, so each argument
                        // is compared with and stored in its own slot. With ||, a change in the
                        // first would skip the second and leave the slots out of step.
                        boolean callbackChanged = comp.changed(callbackForOtherUser) | comp.changed(stateSource);
                        Object cachedCallback = comp.rememberedValue();
                        if (callbackChanged || cachedCallback == Composer.Companion.getEmpty()) {
                            cachedCallback = new ActionCallbacks(callbackForOtherUser, stateSource, 0);
                            comp.updateRememberedValue(cachedCallback);
                        }
                        // The remembered callback is the click action passed to collectState for
                        // the icon's modifier. The icon is a fixed drawable resource id.
                        IconComponents.drawableIcon(2131231427, StateCollector.collectState(Modifier.Companion, (Function0) cachedCallback, false, 7), null, null, null, 0.0f, comp, 0, 60);
                        comp.endNode(false);
                    } else {
                        comp.startReplaceGroup(-1322664764);
                        comp.endNode(false);
                    }
                } else {
                    comp.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                List items = (List) first;
                Function1 onClick = (Function1) second;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean skip = (changed & 3) != 2;
                Composer comp = (Composer) composer;
                if (comp.shouldExecute(skip, changed & 1)) {
                    Modifier base = Modifier.Companion;
                    // Builds a full-width modifier with a rounded primary-colour background. The
                    // items get 16 units of padding on each side, passed as a separate ItemModel.
                    Modifier fillWidth = SizeModifiers.fillWidth(base, 1.0f);
                    Modifier bgModifier = PaddingModifiers.backgroundColor(fillWidth, Color2.PRIMARY, ShapeDefaults.ROUNDED);
                    ItemModel padding = new ItemModel(16.0f, 16.0f, 16.0f, 16.0f);
                    TileModeFactory.renderItems(items, onClick, bgModifier, padding, comp, 3456, 0);
                } else {
                    comp.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Function0 clickHandler = (Function0) first;
                UserLikability likability = (UserLikability) second;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean skip = (changed & 3) != 2;
                Composer comp = (Composer) composer;
                if (comp.shouldExecute(skip, changed & 1)) {
                    // The click handler is attached through collectState with enabled set to
                    // false, and the resulting modifier is handed to the renderer.
                    Modifier clickable = StateCollector.collectState(Modifier.Companion, clickHandler, false, 7);
                    int level = likability.level;
                    int score = likability.score;
                    List badges = likability.labels;
                    AlbumLevel albumLevel = likability.albumLevel;
                    // A missing album level passes null into orZero rather than reading it. The
                    // result becomes the third level argument next to level and score.
                    Integer albumLevelValue = albumLevel != null ? albumLevel.getValue() : null;
                    int normalizedLevel = VoiceRoomComposablesKt.orZero(albumLevelValue);
                    LikabilityRenderer.render(level, score, normalizedLevel, badges, clickable, comp, 0);
                } else {
                    comp.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                CoroutineContext[] contextArray = (CoroutineContext[]) first;
                CounterRef counter = (CounterRef) second;
                CoroutineContext.Element element = (CoroutineContext.Element) p2;
                // Post-increment: with count 0 the element is stored at index 0 and count becomes
                // 1, so successive calls fill the array left to right. The array must already be
                // large enough for every call, or the store throws ArrayIndexOutOfBoundsException.
                int index = counter.count;
                counter.count = index + 1;
                contextArray[index] = element;
                return Unit.INSTANCE;
            }
            case 17: {
                ColorPaletteData paletteData = (ColorPaletteData) first;
                Modifier modifier = (Modifier) second;
                Composer composer = (Composer) p1;
                ColorPalette.render(paletteData, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 18: {
                ComposableLambda firstSlot = (ComposableLambda) first;
                ComposableLambda backgroundSlot = (ComposableLambda) second;
                MeasureScopeImpl measureScope = (MeasureScopeImpl) p1;
                LongMath constraints = (LongMath) p2;
                // Content is subcomposed and measured first, under the key "content", because the
                // background below is sized from the content's measured size.
                ContentWrapper contentWrapper = new ContentWrapper(firstSlot, 6);
                ComposableLambda contentSlot = ComposableLambdaKt.composableLambdaInstance(-521960499, true, contentWrapper);
                List contentMeasurables = measureScope.subcompose("content", contentSlot);
                IntrinsicMeasurable contentFirst = (IntrinsicMeasurable) CollectionsKt.firstOrNull(contentMeasurables);
                LazyListHost contentPlaceable = null;
                if (contentFirst != null) {
                    // Only the first measurable is measured, with the incoming constraints. If the
                    // content slot emits nothing, the placeable stays null.
                    contentPlaceable = contentFirst.measure(constraints.packed);
                }
                // Without a content placeable, both width and height stay 0. The layout then
                // reports a 0 by 0 size and the background is measured with zero constraints.
                int contentWidth = 0;
                if (contentPlaceable != null) {
                    contentWidth = contentPlaceable.width;
                }
                int contentHeight = 0;
                if (contentPlaceable != null) {
                    contentHeight = contentPlaceable.height;
                }
                // The measured pixel size is converted to dp and wrapped in a SizeRequest. A
                // case-19 instance then passes it to the background slot lambda under the key
                // "background".
                SizeRequest sizeHint = new SizeRequest(ChargeNavigation.fromSizes(measureScope.toDp(contentWidth), measureScope.toDp(contentHeight)));
                ComposeSlotLambda bgSlotLambda = new ComposeSlotLambda(19, backgroundSlot, sizeHint);
                ComposableLambda bgSlot = ComposableLambdaKt.composableLambdaInstance(-928538945, true, bgSlotLambda);
                List bgMeasurables = measureScope.subcompose("background", bgSlot);
                IntrinsicMeasurable bgFirst = (IntrinsicMeasurable) CollectionsKt.firstOrNull(bgMeasurables);
                LazyListHost bgPlaceable = null;
                if (bgFirst != null) {
                    boolean valid = true;
                    // The check fails if either size is negative. Otherwise the background is
                    // measured with fixed constraints equal to the content size; for a 120 by 40
                    // pixel content, min and max width are both 120 and min and max height are
                    // both 40.
                    if (!(contentWidth >= 0 & true)) {
                        valid = false;
                    }
                    if (!((valid & (contentHeight >= 0))) ) {
                        Assert.check("width and height must be >= 0");
                    }
                    bgPlaceable = bgFirst.measure(ConstraintsFactory.create(contentWidth, contentWidth, contentHeight, contentHeight));
                }
                // The reported layout size is the content size. The dispatcher receives both
                // placeables, either of which may be null, to place them during layout.
                return DensityScope.layout(measureScope, contentWidth, contentHeight,
                        new CallbackDispatcher(27, bgPlaceable, contentPlaceable));
            }
            case 19: {
                ComposableLambda contentSlot = (ComposableLambda) first;
                SizeRequest sizeRequest = (SizeRequest) second;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean skip = (changed & 3) != 2;
                Composer comp = (Composer) composer;
                if (comp.shouldExecute(skip, changed & 1)) {
                    // Runs inside the "background" subcomposition of case 18 and gives the slot
                    // content the content's size in dp.
                    contentSlot.invoke(sizeRequest, comp, 0);
                } else {
                    comp.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                SectionRenderer sectionRenderer = (SectionRenderer) first;
                SectionData sectionData = (SectionData) second;
                Composer composer = (Composer) p1;
                // Pass-through: renders the captured section data through the captured renderer,
                // with flags from updateChangedFlags(1).
                sectionRenderer.render(sectionData, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 21: {
                CrownedGiftReachedTopMessage topMessage = (CrownedGiftReachedTopMessage) first;
                Modifier modifier = (Modifier) second;
                Composer composer = (Composer) p1;
                UiHelpers.LabeledField(topMessage, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 22: {
                ComposableLambda contentSlot = (ComposableLambda) first;
                ArrayList messageGroups = (ArrayList) second;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean skip = (changed & 3) != 2;
                Composer comp = (Composer) composer;
                if (comp.shouldExecute(skip, changed & 1)) {
                    // Renders the captured message groups with the captured content lambda, with
                    // zero flags.
                    contentSlot.invoke(messageGroups, comp, 0);
                } else {
                    comp.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                ContextMenuDataProvider actionHandler = (ContextMenuDataProvider) first;
                ContextMenuScope menuScope = (ContextMenuScope) second;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean skip = (changed & 3) != 2;
                Composer comp = (Composer) composer;
                if (comp.shouldExecute(skip, changed & 1)) {
                    // The remembered value is a property bound to the handler's data() method. It
                    // is rebuilt only when the handler instance changes.
                    boolean handlerChanged = comp.changed(actionHandler);
                    Object cachedMenuData = comp.rememberedValue();
                    if (handlerChanged || cachedMenuData == Composer.Companion.getEmpty()) {
                        cachedMenuData = PropertyDelegates.bindProperty(
                                new BoundActionInvoker(0, actionHandler, ContextMenuDataProvider.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, 10));
                        comp.updateRememberedValue(cachedMenuData);
                    }
                    ReadableState menuProperty = (ReadableState) cachedMenuData;
                    // The menu data is read through the property on each execution, so the box
                    // receives the handler's current data even while the bound property itself is
                    // reused.
                    ContextMenuData menuData = (ContextMenuData) menuProperty.getValue();
                    ComposeHelpersKt.renderContextBox(menuScope, menuData, comp, 0);
                } else {
                    comp.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                ContextMenuScope menuScope = (ContextMenuScope) first;
                ContextMenuData menuData = (ContextMenuData) second;
                Composer composer = (Composer) p1;
                // Same call as case 23's final step, without the remember logic or skip check, and
                // with flags from updateChangedFlags(1).
                ComposeHelpersKt.renderContextBox(menuScope, menuData, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 25: {
                BlueDiamondPriceData priceData = (BlueDiamondPriceData) first;
                Modifier modifier = (Modifier) second;
                Composer composer = (Composer) p1;
                UiHelpers.PriceDiamondRow(priceData, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 26: {
                StateHolder3 holder = (StateHolder3) first;
                Function1 expandHandler = (Function1) second;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean skip = (changed & 3) != 2;
                Composer comp = (Composer) composer;
                if (comp.shouldExecute(skip, changed & 1)) {
                    // The report is shown with the captured holder and expand handler; the third
                    // argument is null.
                    CrashReport.showReport(holder, expandHandler, null, comp, 0);
                } else {
                    comp.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                FollowRoomOwner followState = (FollowRoomOwner) first;
                Function0 onFollowAction = (Function0) second;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean skip = (changed & 3) != 2;
                Composer comp = (Composer) composer;
                if (comp.shouldExecute(skip, changed & 1)) {
                    Modifier empty = Modifier.Companion;
                    // Outer container: uniform 12 padding is applied through withColorFilter, and
                    // paddingHorizontal is given 180.
                    Modifier padded = ComposeScreens.withColorFilter(empty, PaddingFactory.uniform(12.0f));
                    Modifier widthModifier = SizeModifiers.paddingHorizontal(padded, 180.0f);

                    ColorTokenHolder startTokenHolder = ArgumentDelegate.START;
                    SpacingArrangement spacedBy = AlignmentDefaults.CENTER;
                    // Row policy built from the CENTER arrangement and START alignment. The same
                    // arrangement is reused later for the description column.
                    ColumnPolicy rowPolicy = RememberComponents.rememberRowPolicy(spacedBy, startTokenHolder, comp, 0);
                    int col1Key = Long.hashCode(comp.getCompoundKeyHash());
                    CompositionLocalMap col1ScopeHolder = comp.currentNodeHolder();
                    Modifier col1Modifier = ComposedModifierKt.materializeModifier(comp, widthModifier);
                    NodeConstructor col1CtorResult = ComposeUiNode.Companion.getConstructor();
                    // First of three nodes opened in this case. The endNode calls further down
                    // must close them in reverse order: gradient box, then description column,
                    // then outer container.
                    comp.startNode();
                    if (comp.getInserting()) {
                        comp.createNode(col1CtorResult);
                    } else {
                        comp.useNode();
                    }
                    ComposeUtils.updateIfChanged(comp, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeUtils.updateIfChanged(comp, col1ScopeHolder, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeUtils.updateIfChanged(comp, col1Key, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeUtils.runOnce(comp, ComposeNodeFactory.APPLY_DEFERRED);
                    ComposeUtils.updateIfChanged(comp, col1Modifier, ComposeUiNode.Companion.getSetModifier());

                    // Gradient header box
                    Color2[] gradientColors = new Color2[2];
                    // The two colours form a linear gradient; the zero arguments and the trailing
                    // 14 go to linearBrush unchanged.
                    gradientColors[0] = new Color2(ColorValues.startColor);
                    gradientColors[1] = new Color2(ColorValues.endColor);
                    float gradientAngle = 0.0f;
                    float gradientWidth = 0.0f;
                    Brush gradientBrush = GiftPanelLauncher.linearBrush(CollectionsThrower.asArray(gradientColors), gradientAngle, gradientWidth, 14);
                    Modifier gradientModifier = PaddingModifiers.backgroundBrush(empty, gradientBrush, null, 6);
                    // The header is a center-aligned box drawn over the gradient background.
                    MeasurePolicy boxPolicy = BoxFactory.create(ArgumentDelegate.CENTER, false);
                    int col2Key = Long.hashCode(comp.getCompoundKeyHash());
                    CompositionLocalMap col2ScopeHolder = comp.currentNodeHolder();
                    Modifier col2Modifier = ComposedModifierKt.materializeModifier(comp, gradientModifier);
                    NodeConstructor col2CtorResult = ComposeUiNode.Companion.getConstructor();
                    comp.startNode();
                    if (comp.getInserting()) {
                        comp.createNode(col2CtorResult);
                    } else {
                        comp.useNode();
                    }
                    ComposeUtils.updateIfChanged(comp, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeUtils.updateIfChanged(comp, col2ScopeHolder, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    // For this node the key-hash update and the deferred step are combined in a
                    // single updateNodeKey call; the outer node does them as two separate calls.
                    ComposeUtils2.updateNodeKey(col2Key, comp, ComposeUiNode.Companion.getSetCompositeKeyHash(), comp, ComposeNodeFactory.APPLY_DEFERRED);
                    ComposeUtils.updateIfChanged(comp, col2Modifier, ComposeUiNode.Companion.getSetModifier());

                    // Follow me text
                    Modifier followTextBase = SizeModifiers.fillWidth(empty, 1.0f);
                    Modifier followTextModifier = BaseKeyValue.padding(followTextBase, 6.0f);
                    int followMeStringId = R.string.follow_me;
                    String followMeText = ParcelReader.stringResource(comp, followMeStringId);
                    long primaryColor1 = Color2.PRIMARY;
                    ArityLambda followTextCallback = new ArityLambda(3);
                    // Header label: the follow_me string in primary colour, 15 sp, semi-bold, full
                    // width with 6 padding. The trailing ints are fixed flag values for the text
                    // call.
                    TextComponents2.renderText(followMeText, followTextModifier, primaryColor1, null, TextUnitKt.getSp(15), null, FontWeight.Companion.getSemiBold(), 0L, followTextCallback, 0L, 0, false, 0, 0, null, comp, 1597872, 0, 261032);

                    // Background box filling the header
                    Modifier bgMod = BackgroundHolder.INSTANCE.fillWithBackground(empty);
                    long bgColor = ColorValues.backgroundColor;
                    ShapeValue rounded1 = ShapeDefaults.ROUNDED;
                    Modifier bgColored = PaddingModifiers.backgroundColor(bgMod, bgColor, rounded1);
                    // An empty box with a rounded background-colour fill is the header box's
                    // second child, drawn after the label.
                    BoxHelper.emptyBox(comp, bgColored);

                    // Closes the gradient header box; the following nodes are siblings of it
                    // inside the outer container.
                    comp.endNode();

                    // Description column
                    Modifier titleColBase = SizeModifiers.fillWidth(empty, 1.0f);
                    long primaryColor2 = Color2.PRIMARY;
                    Modifier titleColBackground = PaddingModifiers.backgroundColor(titleColBase, primaryColor2, rounded1);
                    Modifier titleColFull = BaseKeyValue.padding(titleColBackground, 6.0f);

                    ColorTokenHolder horizontalAlignment = ArgumentDelegate.CENTER_HORIZONTAL;
                    int titleColFlags = 48;
                    // The description column centres its children horizontally and uses the same
                    // arrangement as the outer container, with flags 48.
                    ColumnPolicy titleColPolicy = RememberComponents.rememberRowPolicy(spacedBy, horizontalAlignment, comp, titleColFlags);
                    int titleColKey = Long.hashCode(comp.getCompoundKeyHash());
                    CompositionLocalMap titleColScopeHolder = comp.currentNodeHolder();
                    Modifier titleColModifier = ComposedModifierKt.materializeModifier(comp, titleColFull);
                    NodeConstructor titleColCtorResult = ComposeUiNode.Companion.getConstructor();
                    comp.startNode();
                    if (comp.getInserting()) {
                        comp.createNode(titleColCtorResult);
                    } else {
                        comp.useNode();
                    }
                    ComposeUtils.updateIfChanged(comp, titleColPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeUtils.updateIfChanged(comp, titleColScopeHolder, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeUtils2.updateNodeKey(titleColKey, comp, ComposeUiNode.Companion.getSetCompositeKeyHash(), comp, ComposeNodeFactory.APPLY_DEFERRED);
                    ComposeUtils.updateIfChanged(comp, titleColModifier, ComposeUiNode.Companion.getSetModifier());

                    // Description text
                    int followRoomOwnerDescStringId = R.string.follow_room_owner_desc;
                    String followRoomOwnerDesc = ParcelReader.stringResource(comp, followRoomOwnerDescStringId);
                    long secondaryColor = Color2.SECONDARY;
                    ArityLambda descCallback = new ArityLambda(3);
                    // Description line in the secondary colour at 13 sp, without its own modifier.
                    TextComponents2.renderText(followRoomOwnerDesc, null, secondaryColor, null, TextUnitKt.getSp(13), null, null, 0L, descCallback, 0L, 0, false, 0, 0, null, comp, 24960, 0, 261098);

                    // Spacer
                    ColumnScopeHolder columnScope = ColumnScopeHolder.INSTANCE;
                    float spacerHeight = 8;
                    // Leaves 8 units of vertical space between the description and the button.
                    SpacerHelper.Spacer(columnScope, spacerHeight, null, comp, 54);

                    // Follow button
                    boolean isFollowed = followState.isFollowed;
                    Brush btnBrush;
                    // Followed: the button background is a solid primary colour. Not followed: it
                    // is the same two-colour gradient as the header.
                    if (isFollowed) {
                        btnBrush = new SolidBrush(primaryColor1);
                    } else {
                        Color2[] btnColors = new Color2[2];
                        btnColors[0] = new Color2(ColorValues.startColor);
                        btnColors[1] = new Color2(ColorValues.endColor);
                        float angle0 = 0.0f;
                        btnBrush = GiftPanelLauncher.linearBrush(CollectionsThrower.asArray(btnColors), angle0, 0.0f, 14);
                    }
                    CornerShape btnPadding = PaddingFactory.DEFAULT_PADDING;
                    Modifier btnBgModifier = PaddingModifiers.backgroundBrush(empty, btnBrush, btnPadding, 4);

                    Modifier btnModifier;
                    if (isFollowed) {
                        // Only the followed state adds a 1-unit border in the border colour, and
                        // btnEnabled is false here, so the button can't be clicked once followed.
                        // Both branches use 14 horizontal and 4 vertical padding.
                        Modifier btnDashBorder = BorderHelper.border(empty, 1.0f, ColorValues.borderColor, btnPadding);
                        Modifier btnWithBorder = btnBgModifier.then(btnDashBorder);
                        boolean btnEnabled = !isFollowed;
                        Modifier collected = StateCollector.collectState(btnWithBorder, onFollowAction, btnEnabled, 6);
                        float paddingH = 14;
                        float paddingV = 4;
                        btnModifier = BaseKeyValue.paddingSymmetric(collected, paddingH, paddingV);
                    } else {
                        boolean btnEnabled2 = !isFollowed;
                        // Not followed: btnEnabled2 is true, so a click runs onFollowAction.
                        Modifier collected2 = StateCollector.collectState(btnBgModifier, onFollowAction, btnEnabled2, 6);
                        float paddingH2 = 14;
                        float paddingV2 = 4;
                        btnModifier = BaseKeyValue.paddingSymmetric(collected2, paddingH2, paddingV2);
                    }

                    String btnLabel;
                    // Label and text colour follow the same flag: already_followed with the active
                    // colour when followed, follow with the primary colour when not.
                    if (isFollowed) {
                        int alreadyFollowedStringId = R.string.already_followed;
                        btnLabel = ParcelReader.stringResource(comp, alreadyFollowedStringId);
                    } else {
                        int followStringId = R.string.follow;
                        btnLabel = ParcelReader.stringResource(comp, followStringId);
                    }
                    long btnTextColor;
                    if (isFollowed) {
                        btnTextColor = ColorValues.activeColor;
                    } else {
                        btnTextColor = primaryColor1;
                    }
                    ArityLambda btnCallback = new ArityLambda(3);
                    TextComponents2.renderText(btnLabel, btnModifier, btnTextColor, null, TextUnitKt.getSp(13), null, null, 0L, btnCallback, 0L, 0, false, 0, 0, null, comp, 24576, 0, 261096);

                    // These two calls close the description column and then the outer container;
                    // each of the three startNode calls in this case has exactly one matching
                    // endNode.
                    comp.endNode(); // description column
                    comp.endNode(); // outer column
                } else {
                    comp.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                ButtonState buttonState = (ButtonState) first;
                Modifier modifier = (Modifier) second;
                Composer composer = (Composer) p1;
                // Pass-through with updateChangedFlags(49), like case 1.
                ButtonRenderer.renderButton(buttonState, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            default: {
                // Reached for case index 29 and above, and for any negative index, since no other
                // case matches. It renders the captured decoration card with the captured
                // modifier.
                GachaBattle2 decorationCard = (GachaBattle2) first;
                Modifier modifier = (Modifier) second;
                Composer composer = (Composer) p1;
                UiComponents.DecorationCard(decorationCard, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
