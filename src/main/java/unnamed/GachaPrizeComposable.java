/*
 * Compose content lambda with two bodies chosen by kind, which is fixed by the constructor used.
 * Kind 0 builds a padded column holding a scrollable list of GachaPrize rows, each with a name and
 * a badge, followed by a spacer and a clickable button image that calls onClick. Kind 1 fills a
 * constraints scope with start / period dropping items. Each item has its own remembered state, a
 * scheduling effect, a vertical animation and a random horizontal position. An item fades out when
 * it is opened, and its opened content then fades in. Both bodies read the composer's remembered
 * slots positionally, so the order of rememberedValue calls must stay the same on every
 * recomposition.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import com.pk.feature.gacha.api.gacha.model.GachaPrize;
import com.pk.playone.R;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.TextUnitKt;

public final class GachaPrizeComposable implements Function3 {
    public final int kind;
    public final long start;
    public final long period;
    public final Function0 onClick;
    public final Object payload;

    /**
     * Builds the drop-animation variant (kind 1); payload holds the callback that is given to each
     * item's click handler.
     */
    public GachaPrizeComposable(long start, long period, Function0 onClick, Function0 payload) {
        this.kind = 1;
        this.start = start;
        this.period = period;
        this.onClick = onClick;
        this.payload = payload;
    }

    /**
     * Builds the prize-list variant (kind 0); payload holds the prizes, and start and period are
     * forwarded as long values to the name text and the badge's TextStyle.
     */
    public GachaPrizeComposable(Function0 onClick, List list, long start, long period) {
        this.kind = 0;
        this.onClick = onClick;
        this.payload = list;
        this.start = start;
        this.period = period;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Compose calls this with the scope, the Composer and the changed-flags int, in that
        // order; render casts each one according to kind.
        return render(obj, obj2, obj3);
    }

    public final Object render(Object obj, Object obj2, Object obj3) {
        Modifier.Companion modifier = Modifier.Companion;
        switch (this.kind) {
            case 0: {
                List list = (List) this.payload;
                ColumnScope2 columnScope2 = (ColumnScope2) obj;
                Composer composer = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                columnScope2.getClass();
                Composer composerImpl = (Composer) composer;
                // The body runs only when the changed flags demand it; for example, flags of 16
                // let the composer skip to the group end and keep earlier output, while 17 forces
                // the body to run.
                if (!composerImpl.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    composerImpl.skipToGroupEnd();
                } else {
                    ColorTokenHolder colorTokenHolder = ArgumentDelegate.CENTER_HORIZONTALLY;
                    Alignment.Vertical verticalAlignment = ArgumentDelegate.CENTER_VERTICALLY;
                    // The outer column fills the width and gets padding values of 56, 24 and 24
                    // dp; the last argument selects which padding arguments apply.
                    Modifier paddedModifier = PaddingHelpers.padding(SizeModifiers.FILL_MAX_WIDTH, null, null, new DpValue(56.0f), null, new DpValue(24.0f), new DpValue(24.0f), null, 75);
                    ScrollState columnPolicy = RememberComponents.columnMeasurePolicy(AlignmentDefaults.TOP, colorTokenHolder, composerImpl, 48);
                    int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
                    ComposerInternals.COMPANION.getClass();
                    Function0 composeConstructor = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(composeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeUtils.updateIfChanged(composerImpl, columnPolicy, setMeasurePolicy);
                    NodeUpdater setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeUtils.updateIfChanged(composerImpl, localMap, setLocals);
                    NodeUpdater setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeUtils.updateIfChanged(composerImpl, hashCode, setKeyHash);
                    NodeAction onAttach = ComposeNodeFactory.ON_ATTACH;
                    ComposeUtils.runOnce(composerImpl, onAttach);
                    NodeUpdater setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeUtils.updateIfChanged(composerImpl, materialized, setModifier);
                    // Inner list rows are spaced 10 dp apart.
                    SpacedAlignedArrangement spacedAlignedArrangement = new SpacedAlignedArrangement(10.0f, true, new ErrorLogger(15));
                    ColumnScope columnScope = ColumnScope.INSTANCE;
                    // The inner column takes the remaining height and scrolls vertically with
                    // remembered scroll state, so long prize lists stay reachable above the
                    // button.
                    Modifier scrollModifier = FlowLayout.verticalScroll(columnScope.fill(modifier, true), FlowLayout.rememberScrollState(composerImpl), 14);
                    ScrollState innerPolicy = RememberComponents.columnMeasurePolicy(spacedAlignedArrangement, ArgumentDelegate.START, composerImpl, 6);
                    int hashCode2 = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composerImpl, scrollModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(composeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.updateIfChanged(composerImpl, innerPolicy, setMeasurePolicy);
                    ComposeUtils.updateIfChanged(composerImpl, localMap2, setLocals);
                    Analytics.updateKeyHash(hashCode2, composerImpl, setKeyHash, composerImpl, onAttach);
                    ComposeUtils.updateIfChanged(composerImpl, materialized2, setModifier);
                    // A replace group wraps the loop so that the number of rows can change between
                    // recompositions without disturbing slots after it.
                    composerImpl.startReplaceGroup(72181254);
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        GachaPrize gachaPrize = (GachaPrize) it.next();
                        // The name takes weight 0.7 of the row and the badge takes 0.3; the check
                        // and the clamp to Float.MAX_VALUE mirror Compose's weight validation.
                        float f = 0.7f;
                        Modifier rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f);
                        RowMeasurePolicy rowMeasurePolicy = ComposeStyles.rowMeasurePolicy(AlignmentDefaults.START, verticalAlignment, composerImpl, 48);
                        int hashCode3 = Long.hashCode(composerImpl.getCompoundKeyHash());
                        CompositionLocalMap localMap3 = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized3 = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                        ComposerInternals.COMPANION.getClass();
                        Function0 composeConstructor2 = ComposeUiNode.Companion.getConstructor();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(composeConstructor2);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeUtils.updateIfChanged(composerImpl, rowMeasurePolicy, setMeasurePolicy);
                        ComposeUtils.updateIfChanged(composerImpl, localMap3, setLocals);
                        ComposeUtils.updateIfChanged(composerImpl, hashCode3, setKeyHash);
                        ComposeUtils.runOnce(composerImpl, onAttach);
                        ComposeUtils.updateIfChanged(composerImpl, materialized3, setModifier);
                        String name = gachaPrize.getName();
                        long z = TextUnitKt.getSp(16);
                        if (!(f > 0.0d)) {
                            WeightChecks.illegalArgument("invalid weight; must be greater than zero");
                        }
                        ChargeNavigation.text(name, z, new SizeElement(f > Float.MAX_VALUE ? Float.MAX_VALUE : f, true), this.start, null, 0, null, 0, composerImpl, 48, 496);
                        boolean z2 = gachaPrize instanceof GachaPrize.Gift;
                        int i;
                        // The badge icon resource depends on the prize subtype; any subtype other
                        // than Gift or Decoration ends the render with null.
                        if (z2) {
                            i = 2131231331;
                        } else if (gachaPrize instanceof GachaPrize.Decoration) {
                            i = 2131231408;
                        } else {
                            Unreachable.noWhenBranchMatched();
                            return null;
                        }
                        String label;
                        if (z2) {
                            composerImpl.startReplaceGroup(-1891716144);
                            composerImpl.endReplaceGroup();
                            // The empty replace group keeps group structure consistent with the
                            // Decoration branch; a gift's badge simply shows its price as text.
                            label = String.valueOf(((GachaPrize.Gift) gachaPrize).price);
                        } else if (gachaPrize instanceof GachaPrize.Decoration) {
                            composerImpl.startReplaceGroup(1486428358);
                            int hours = ((GachaPrize.Decoration) gachaPrize).durationHours;
                            // A duration of 0 hours shows the time-limit text filled with the
                            // "forever" string instead of a number of hours.
                            if (hours == 0) {
                                String forever = ObjectUtils.stringResourceInGroup(composerImpl, 1486530906, R.string.forever, composerImpl, false);
                                label = ParcelReader.stringResource(R.string.time_limit, new Object[]{forever}, composerImpl);
                                composerImpl.endReplaceGroup();
                            } else {
                                // For example, 24 hours is first formatted with format_hr and then
                                // wrapped in time_limit; two endReplaceGroup calls close both this
                                // group and the one opened for Decoration.
                                composerImpl.startReplaceGroup(1486641080);
                                label = ParcelReader.stringResource(R.string.format_hr, new Object[]{String.valueOf(hours)}, composerImpl);
                                composerImpl.endReplaceGroup();
                                String limited = ParcelReader.stringResource(R.string.time_limit, new Object[]{label}, composerImpl);
                                composerImpl.endReplaceGroup();
                                label = limited;
                            }
                        } else {
                            // Any other subtype ends here with a throw, which matches the icon
                            // selection above.
                            throw ObjectUtils.startReplaceGroup(composerImpl, -1891717600, false);
                        }
                        Object defaultStyle = TextStyle.DEFAULT;
                        long j3 = this.period;
                        // Badge text is 14 sp, and its first TextStyle value comes from the period
                        // field.
                        TextStyle textStyle = new TextStyle(j3, TextUnitKt.getSp(14), null, null, 0L, 0L, null, 0, 0, 0L, null, 16777212);
                        f = 0.3f;
                        if (!(f > 0.0d)) {
                            WeightChecks.illegalArgument("invalid weight; must be greater than zero");
                        }
                        ComposeScreens.BadgeLabel(i, 4.0f, label, textStyle, new SizeElement(f > Float.MAX_VALUE ? Float.MAX_VALUE : f, true), null, new DpValue(16.0f), null, null, 0, true, 0, composerImpl, 1572912, 6, 2976);
                        // Closes the row node, so every iteration leaves the node stack balanced.
                        composerImpl.endNode();
                    }
                    composerImpl.endReplaceGroup();
                    composerImpl.endNode();
                    // A 32 dp gap separates the list from the button.
                    Spacers.verticalSpacer(columnScope, 32.0f, null, composerImpl, 54);
                    // The button image is 200 by 40, scaled to fit, and a click calls onClick.
                    CrashReport.image(UiHelpers.resolveOrFallback(GachaImages.BUTTON, composerImpl, 6), StateCollector.clickable(SizeModifiers.sizeOf(modifier, 200.0f, 40.0f), this.onClick, false, 7), Decoder2.FIT, composerImpl, 384);
                    composerImpl.endNode();
                }
                return Unit.INSTANCE;
            }
            default: {
                // The payload callback is not used at this level; it is given to each item's click
                // handler.
                Function0 function0 = (Function0) this.payload;
                ConstraintsScope constraintsScope = (ConstraintsScope) obj;
                Composer composer = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                constraintsScope.getClass();
                // When bits 1 and 2 are clear, the caller gave no change information for the
                // scope, so it is checked here: 4 if it changed, 2 if not.
                if ((intValue5 & 6) == 0) {
                    intValue5 |= ((Composer) composer).changed(constraintsScope) ? 4 : 2;
                }
                // The body is skipped only when the masked flags equal 18; for example, 0x12
                // skips, while 0x14 (scope changed) masks to 16 and runs the body.
                boolean shouldRender = (intValue5 & 0x13) != 18;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRender, intValue5 & 1)) {
                    // The maximum width and height are truncated to int and bound the drop area:
                    // width limits the random x position, and height is where a falling item ends
                    // up.
                    int maxWidth = (int) constraintsScope.getMaxWidth();
                    int maxHeight = (int) constraintsScope.getMaxHeight();
                    // The item's measured width is shared by every item and is written by
                    // onSizeChanged below; it starts at 0 until the first measurement.
                    Object itemWidthValue = composerImpl.rememberedValue();
                    EmptyMarker empty = Composer.Companion.getEmpty();
                    if (itemWidthValue == empty) {
                        itemWidthValue = androidx.compose.runtime.SnapshotStateKt.mutableIntStateOf(0);
                        composerImpl.updateRememberedValue(itemWidthValue);
                    }
                    IntStateHolder itemWidth = (IntStateHolder) itemWidthValue;
                    Object openedWidthValue = composerImpl.rememberedValue();
                    if (openedWidthValue == empty) {
                        openedWidthValue = androidx.compose.runtime.SnapshotStateKt.mutableIntStateOf(0);
                        composerImpl.updateRememberedValue(openedWidthValue);
                    }
                    IntStateHolder openedWidth = (IntStateHolder) openedWidthValue;
                    long start = this.start;
                    long period = this.period;
                    // One dropped item per period of the total duration
                    int dropCount = (int) (start / period);
                    // rememberUpdatedState lets the effect read the current onClick without having
                    // to be recreated for every new lambda.
                    MutableStateHolder latestOnClick = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(this.onClick, composerImpl);
                    Unit unit = Unit.INSTANCE;
                    boolean startChanged = composerImpl.changed(start) | composerImpl.changed(latestOnClick);
                    Object effect = composerImpl.rememberedValue();
                    if (startChanged || effect == empty) {
                        effect = new LaunchedBlock(1, start, null, latestOnClick);
                        composerImpl.updateRememberedValue(effect);
                    }
                    // The effect key is Unit, so the launched block runs once for as long as this
                    // content stays in the composition.
                    Effects.launchedEffect(composerImpl, unit, (Function2) effect);
                    for (int index = 0; index < dropCount; index++) {
                        // These remembered reads take one slot position each, in a fixed order, on
                        // every pass through the loop; changing their order or count between
                        // compositions would hand state to the wrong item.
                        Object dropStateValue = composerImpl.rememberedValue();
                        if (dropStateValue == empty) {
                            dropStateValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(DropState.Initial);
                            composerImpl.updateRememberedValue(dropStateValue);
                        }
                        MutableStateHolder dropState = (MutableStateHolder) dropStateValue;
                        Object openedOffsetValue = composerImpl.rememberedValue();
                        if (openedOffsetValue == empty) {
                            openedOffsetValue = androidx.compose.runtime.SnapshotStateKt.mutableIntStateOf(0);
                            composerImpl.updateRememberedValue(openedOffsetValue);
                        }
                        IntStateHolder openedOffsetY = (IntStateHolder) openedOffsetValue;
                        Unit unit2 = Unit.INSTANCE;
                        // The scheduler is rebuilt when the period or the item index changes; it
                        // receives the item's drop state so that it can move the item through its
                        // states.
                        boolean scheduleChanged = composerImpl.changed(period) | composerImpl.changed(index);
                        Object scheduler = composerImpl.rememberedValue();
                        StateHolder dropStateHolder;
                        if (!scheduleChanged && scheduler != empty) {
                            dropStateHolder = dropState;
                        } else {
                            scheduler = new DropScheduler(index, period, null, dropState);
                            dropStateHolder = dropState;
                            composerImpl.updateRememberedValue(scheduler);
                        }
                        Effects.launchedEffect(composerImpl, unit2, (Function2) scheduler);
                        DropState currentState = (DropState) dropStateHolder.getValue();
                        int targetY;
                        // Initial parks the item at y = -200, above the visible top; Falling
                        // targets maxHeight; Opened targets the y stored by the click handler.
                        switch (currentState) {
                            case Initial:
                                targetY = -200;
                                break;
                            case Falling:
                                targetY = maxHeight;
                                break;
                            case Opened:
                                targetY = openedOffsetY.getIntValue();
                                break;
                            default:
                                Unreachable.noWhenBranchMatched();
                                return null;
                        }
                        // Each change of target animates linearly over 4000 ms, so a falling item
                        // crosses the whole height in 4 seconds.
                        StateHolder animatedY = Animations.animateInt(targetY, AnimationSpecs.tween(4000, 0, Easings.LINEAR, 2), "", null, composerImpl, 384, 8);
                        int currentItemWidth = itemWidth.getIntValue();
                        boolean widthChanged = composerImpl.changed(maxWidth);
                        // The x position is drawn again only when the item width or the available
                        // width changes, so each item keeps its column across other
                        // recompositions.
                        boolean offsetInputsChanged = composerImpl.changed(currentItemWidth) | widthChanged;
                        Object offsetXValue = composerImpl.rememberedValue();
                        if (offsetInputsChanged || offsetXValue == empty) {
                            // Random horizontal position inside the bounds, 0 when the range is empty
                            int from = itemWidth.getIntValue() + 20;
                            int to = maxWidth - 20 - itemWidth.getIntValue();
                            Object randomResult;
                            try {
                                Result.Companion companion = Result.Companion;
                                // For example, with maxWidth 400 and an item width of 60, x is
                                // drawn from 80 to 320; with maxWidth 100 the range becomes 80 to
                                // 20, nextInt rejects it, and the failure path yields 0.
                                IntRange range = new IntRange(from, to);
                                DefaultRandom random = RandomSource.DEFAULT;
                                random.getClass();
                                int value;
                                try {
                                    value = RandomRanges.nextInt(random, range);
                                } catch (IllegalArgumentException e) {
                                    String message = e.getMessage();
                                    // The IllegalArgumentException from an empty range is turned
                                    // into NoSuchElementException; the outer catch turns any
                                    // throwable into a failed Result.
                                    throw new NoSuchElementException(message);
                                }
                                randomResult = Result.constructor_impl(value);
                            } catch (Throwable e) {
                                Result.Companion companion = Result.Companion;
                                randomResult = ObjectUtils.createFailure(e);
                            }
                            Integer fallback = 0;
                            if (Result.isFailure_impl(randomResult)) {
                                randomResult = fallback;
                            }
                            offsetXValue = androidx.compose.runtime.SnapshotStateKt.mutableIntStateOf(((Number) randomResult).intValue());
                            composerImpl.updateRememberedValue(offsetXValue);
                        }
                        IntStateHolder offsetX = (IntStateHolder) offsetXValue;
                        DropState stateNow = (DropState) dropStateHolder.getValue();
                        DropState opened = DropState.Opened;
                        // The falling item is shown only until it reaches Opened, and then it
                        // fades out.
                        boolean notOpened = stateNow != opened;
                        ExitTransitionSpec fadeOut = Transitions.fadeOut(7);
                        Object widthRecorder = composerImpl.rememberedValue();
                        if (widthRecorder == empty) {
                            // Records the falling item's measured width in the shared itemWidth
                            // state that the x-range calculation reads.
                            widthRecorder = new IntStateSetter(itemWidth, 8);
                            composerImpl.updateRememberedValue(widthRecorder);
                        }
                        Modifier measured = FlowLayout.onSizeChanged(modifier, (Function1) widthRecorder);
                        boolean offsetChanged = composerImpl.changed(offsetX) | composerImpl.changed(animatedY);
                        Object fallingOffset = composerImpl.rememberedValue();
                        if (offsetChanged || fallingOffset == empty) {
                            // Combines the random x, the item width and the animated y into the
                            // falling item's offset; it is rebuilt when x or the animation state
                            // changes.
                            fallingOffset = new OffsetProvider(offsetX, itemWidth, animatedY, 15);
                            composerImpl.updateRememberedValue(fallingOffset);
                        }
                        Modifier positioned = VisibilityModifiers.offset(measured, (Function1) fallingOffset);
                        boolean clickChanged = composerImpl.changed(animatedY) | composerImpl.changed(function0);
                        Object clickHandler = composerImpl.rememberedValue();
                        if (clickChanged || clickHandler == empty) {
                            // The click handler gets the drop state, the current animated y, the
                            // opened y state and the payload callback, so it can move the item to
                            // Opened at the place it was tapped.
                            ItemClickHandler handler = new ItemClickHandler(14, dropStateHolder, animatedY, openedOffsetY, function0);
                            composerImpl.updateRememberedValue(handler);
                            clickHandler = handler;
                        }
                        VisibilityModifiers.animatedVisibility(notOpened, UiHelpers.clickableNoRipple(positioned, (Function0) clickHandler, false, 7), null, fadeOut, null, GachaContent.DROP_CONTENT, composerImpl, 199680, 20);
                        // Opened content appears only in the Opened state, so at most one of the
                        // two visibility blocks is shown at a time.
                        boolean isOpened = (DropState) dropStateHolder.getValue() == opened;
                        EnterTransitionSpec fadeIn = Transitions.fadeIn(null, 0.0f, 7);
                        Object openedRecorder = composerImpl.rememberedValue();
                        if (openedRecorder == empty) {
                            // The opened content's width goes to its own state, separate from the
                            // falling item's width.
                            openedRecorder = new IntStateSetter(openedWidth, 9);
                            composerImpl.updateRememberedValue(openedRecorder);
                        }
                        Modifier openedMeasured = FlowLayout.onSizeChanged(modifier, (Function1) openedRecorder);
                        boolean offsetXChanged = composerImpl.changed(offsetX);
                        Object openedOffset = composerImpl.rememberedValue();
                        if (offsetXChanged || openedOffset == empty) {
                            // The opened content uses the same random x as the falling item, with
                            // its own width and the stored opened y.
                            openedOffset = new OffsetProvider(offsetX, openedWidth, openedOffsetY, 16);
                            composerImpl.updateRememberedValue(openedOffset);
                        }
                        VisibilityModifiers.animatedVisibility(isOpened, VisibilityModifiers.offset(openedMeasured, (Function1) openedOffset), fadeIn, null, null, GachaContent.OPENED_CONTENT, composerImpl, 196992, 24);
                    }
                } else {
                    // Nothing relevant changed, so the earlier drop layout is kept as it is.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
