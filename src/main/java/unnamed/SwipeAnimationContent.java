/*
 * Composable body that emits two sibling layout nodes, each measured with a default-aligned box
 * measure policy. The first node holds content and the second holds deleteContent. Each node's
 * padded modifier is built from a flow taken from the item cache through its BundleWrapper, paired
 * with a remembered function. Every run that is not skipped first resets anchorSource and empties
 * the item cache. The two branches of invoke differ only in their group key, in which remembered
 * handler they use and in the tag given to StateUpdateLambda, and $variant picks the branch.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwipeAnimationContent extends FunctionLambda implements Function2 {
    /**
     * A value of 0 uses firstHandler and state-lambda tag 0. Any other value uses secondHandler
     * and tag 1.
     */
    public final int $variant;
    public final AnchorSource $anchorSource;
    public final ItemCache $itemCache;
    public final Function0 $callback;
    /**
     * The sign of this value decides which side of the content node is padded. Its magnitude plus
     * $offsetPx sets the delete node's padding on both sides.
     */
    public final float $minAnchorPx;
    public final float $offsetPx;
    public final ListState $prevListState;
    public final ComposableLambda $content;
    public final ComposableLambda $deleteContent;

    public SwipeAnimationContent(AnchorSource anchorSource, ItemCache itemCache, Function0 function0, float f, float f2, ListState listState, ComposableLambda composableLambda, ComposableLambda composableLambda2, int i) {
        super(2);
        this.$variant = i;
        this.$anchorSource = anchorSource;
        this.$itemCache = itemCache;
        this.$callback = function0;
        this.$minAnchorPx = f;
        this.$offsetPx = f2;
        this.$prevListState = listState;
        this.$content = composableLambda;
        this.$deleteContent = composableLambda2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.$variant;
        ComposableLambda deleteContent = this.$deleteContent;
        float offsetPx = this.$offsetPx;
        ComposableLambda content = this.$content;
        EmptyMarker empty = Composer.Companion.getEmpty();
        AnchorSource anchorSource = this.$anchorSource;
        float minAnchorPx = this.$minAnchorPx;
        ItemCache itemCache = this.$itemCache;
        ListState prevListState = this.$prevListState;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // The body is skipped only when the low two flag bits are exactly 2 and the
                // composer reports isSkipping. Any other flags make it run.
                int flags = ((Number) obj2).intValue();
                Integer zero = 0;
                Composer skippingComposer;
                if ((flags & 3) == 2 && (skippingComposer = (Composer) composer).isSkipping()) {
                    skippingComposer.skipToGroupEnd();
                } else {
                    // This runs on every run of the body, before any layout: anchorSource receives
                    // Unit, and the cache's tracker entries and count are reset, so the cache
                    // starts empty each time.
                    anchorSource.setValue(Unit.INSTANCE);
                    itemCache.tracker.entries.clear();
                    itemCache.count = 0;
                    Composer composerImpl = (Composer) composer;
                    // The group opened here is closed by endReplaceGroup at the end of this
                    // branch, and its key differs from the other branch's key.
                    composerImpl.startReplaceableGroup(1286296410);
                    BundleWrapper bundleWrapper = itemCache.wrapper;
                    // The BundleWrapper is created once and stored back on the cache, so later
                    // runs reuse the same wrapper.
                    if (bundleWrapper == null) {
                        bundleWrapper = new BundleWrapper(itemCache);
                        itemCache.wrapper = bundleWrapper;
                    }
                    ItemCache wrappedCache = (ItemCache) bundleWrapper.itemCache;
                    // Two flows come from the wrapped cache. The first feeds the content node's
                    // modifier and the change check below, and the second feeds the delete node's
                    // modifier.
                    FlowHolder derivedStateOf = wrappedCache.getFlow();
                    FlowHolder derivedStateOf2 = wrappedCache.getFlow();
                    Object rememberedValue = composerImpl.rememberedValue();
                    // The handler is stored only while the slot is still empty, so the handler
                    // from the first composition is kept for later runs.
                    if (rememberedValue == empty) {
                        rememberedValue = ObjectDispatchFunction.firstHandler;
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    Function1 function1 = (Function1) rememberedValue;
                    // Only one side gets padding, equal to twice the magnitude of minAnchorPx. For
                    // example, minAnchorPx -20 gives a first value of 40 and a third of 0, 15
                    // gives 0 and 30, and 0 gives no padding.
                    Modifier paddedModifier = BaseKeyValue.padding(new FlowProducer(derivedStateOf, function1), DpMath.compare(minAnchorPx, 0.0f) < 0 ? -2.0f * minAnchorPx : 0.0f, 0.0f, DpMath.compare(minAnchorPx, 0.0f) > 0 ? minAnchorPx * 2.0f : 0.0f, 0.0f, 10);
                    BoxAlignment alignment = Alignments.DEFAULT;
                    LayoutPolicy measurePolicy = BoxLayouts.rememberBoxMeasurePolicy(alignment, false);
                    // The composer's long compound key hash is folded to an int with Long.hashCode
                    // before it is set on the node.
                    int compoundKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap currentCompositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifier = BoxFactory.materializeModifier(composerImpl, paddedModifier);
                    UiNodeFactory.NODE.getClass();
                    Function0 composeConstructor = ComposeUiNode.Companion.getConstructor();
                    // A node is created only while the composer is inserting. Otherwise the
                    // existing node is reused, and the updateIfChanged setters that follow apply
                    // only values that have changed.
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(composeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    Function2 nodeSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeUtils.updateIfChanged(composerImpl, measurePolicy, nodeSetter);
                    Function2 nodeSetter2 = ComposeNodeFactory.SET_LAYOUT_INFO;
                    ComposeUtils.updateIfChanged(composerImpl, currentCompositionLocalScope, nodeSetter2);
                    Integer keyHash = compoundKeyHash;
                    Function2 nodeSetter3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeUtils.updateIfChanged(composerImpl, keyHash, nodeSetter3);
                    SetterTagOne setterTagOne = ComposeNodeFactory.SET_UPDATE;
                    ComposeUpdater.runOnce(composerImpl, setterTagOne);
                    Function2 nodeSetter4 = ComposeUiNode.Companion.getSetModifier();
                    ComposeUtils.updateIfChanged(composerImpl, modifier, nodeSetter4);
                    // content becomes this node's children, emitted between startNode and endNode
                    // with change flags 0.
                    content.invoke(composerImpl, zero);
                    composerImpl.endNode();
                    // Magnitude of minAnchorPx plus offsetPx, applied to both sides of the delete
                    // node. For example, minAnchorPx -20 and offsetPx 8 give 28.
                    float sidePadding = (DpMath.compare(minAnchorPx, 0.0f) < 0 ? -minAnchorPx : minAnchorPx) + offsetPx;
                    // The non-short-circuit | makes both changed calls run, since each one reads
                    // its own slot. The lambda is rebuilt when either input changed or when
                    // nothing has been remembered yet.
                    boolean changed = composerImpl.changed(derivedStateOf) | composerImpl.changed(prevListState);
                    Object rememberedValue2 = composerImpl.rememberedValue();
                    if (changed || rememberedValue2 == empty) {
                        // Built from the first flow and prevListState. Tag 0 here, against 1 in
                        // the other branch, is the only difference between the two state lambdas.
                        rememberedValue2 = new StateUpdateLambda(derivedStateOf, prevListState, 0);
                        composerImpl.updateRememberedValue(rememberedValue2);
                    }
                    Function1 function12 = (Function1) rememberedValue2;
                    Modifier paddedModifier2 = BaseKeyValue.padding(new FlowProducer(derivedStateOf2, function12), sidePadding, 0.0f, sidePadding, 0.0f, 10);
                    LayoutPolicy measurePolicy2 = BoxLayouts.rememberBoxMeasurePolicy(alignment, false);
                    int compoundKeyHash2 = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap currentCompositionLocalScope2 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifier2 = BoxFactory.materializeModifier(composerImpl, paddedModifier2);
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(composeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.updateIfChanged(composerImpl, measurePolicy2, nodeSetter);
                    ComposeUtils.updateIfChanged(composerImpl, currentCompositionLocalScope2, nodeSetter2);
                    // Receives the key hash with its setter, and SET_UPDATE, which the first node
                    // passes to updateIfChanged and runOnce as separate steps.
                    NodeUpdates.updateCompositionKey(compoundKeyHash2, composerImpl, nodeSetter3, composerImpl, setterTagOne);
                    ComposeUtils.updateIfChanged(composerImpl, modifier2, nodeSetter4);
                    deleteContent.invoke(composerImpl, zero);
                    composerImpl.endNode();
                    // Closes the group opened by startReplaceableGroup, after both nodes have
                    // ended.
                    composerImpl.endReplaceGroup();
                }
                // Unit is returned whether the body ran or was skipped.
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int flags2 = ((Number) obj2).intValue();
                Integer zero2 = 0;
                Composer skippingComposer2;
                // Same skip rule as the first branch: the low two bits must be exactly 2 and the
                // composer must be skipping.
                if ((flags2 & 3) == 2 && (skippingComposer2 = (Composer) composer2).isSkipping()) {
                    skippingComposer2.skipToGroupEnd();
                } else {
                    anchorSource.setValue(Unit.INSTANCE);
                    itemCache.tracker.entries.clear();
                    itemCache.count = 0;
                    Composer composerImpl2 = (Composer) composer2;
                    // From here on the steps match the variant 0 branch, except for this group
                    // key, secondHandler in place of firstHandler, and tag 1 for the state lambda.
                    // A layout change made in one branch has to be made in the other as well.
                    composerImpl2.startReplaceableGroup(-2072088668);
                    BundleWrapper bundleWrapper2 = itemCache.wrapper;
                    if (bundleWrapper2 == null) {
                        bundleWrapper2 = new BundleWrapper(itemCache);
                        itemCache.wrapper = bundleWrapper2;
                    }
                    ItemCache wrappedCache2 = (ItemCache) bundleWrapper2.itemCache;
                    FlowHolder derivedStateOf3 = wrappedCache2.getFlow();
                    FlowHolder derivedStateOf4 = wrappedCache2.getFlow();
                    Object rememberedValue3 = composerImpl2.rememberedValue();
                    if (rememberedValue3 == empty) {
                        // The second handler is also remembered only while the slot is empty.
                        rememberedValue3 = ObjectDispatchFunction.secondHandler;
                        composerImpl2.updateRememberedValue(rememberedValue3);
                    }
                    Function1 function13 = (Function1) rememberedValue3;
                    // Same one-sided rule as the first branch. For example, minAnchorPx -5 gives a
                    // first value of 10 and a third of 0.
                    Modifier paddedModifier3 = BaseKeyValue.padding(new FlowProducer(derivedStateOf3, function13), DpMath.compare(minAnchorPx, 0.0f) < 0 ? -2.0f * minAnchorPx : 0.0f, 0.0f, DpMath.compare(minAnchorPx, 0.0f) > 0 ? minAnchorPx * 2.0f : 0.0f, 0.0f, 10);
                    BoxAlignment alignment2 = Alignments.DEFAULT;
                    LayoutPolicy measurePolicy3 = BoxLayouts.rememberBoxMeasurePolicy(alignment2, false);
                    int compoundKeyHash3 = Long.hashCode(composerImpl2.getCompoundKeyHash());
                    CompositionLocalMap currentCompositionLocalScope3 = composerImpl2.getCurrentCompositionLocalMap();
                    Modifier modifier3 = BoxFactory.materializeModifier(composerImpl2, paddedModifier3);
                    UiNodeFactory.NODE.getClass();
                    Function0 composeConstructor2 = ComposeUiNode.Companion.getConstructor();
                    composerImpl2.startNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(composeConstructor2);
                    } else {
                        composerImpl2.useNode();
                    }
                    Function2 nodeSetter5 = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeUtils.updateIfChanged(composerImpl2, measurePolicy3, nodeSetter5);
                    Function2 nodeSetter6 = ComposeNodeFactory.SET_LAYOUT_INFO;
                    ComposeUtils.updateIfChanged(composerImpl2, currentCompositionLocalScope3, nodeSetter6);
                    Integer keyHash2 = compoundKeyHash3;
                    Function2 nodeSetter7 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeUtils.updateIfChanged(composerImpl2, keyHash2, nodeSetter7);
                    SetterTagOne setterTagOne2 = ComposeNodeFactory.SET_UPDATE;
                    ComposeUpdater.runOnce(composerImpl2, setterTagOne2);
                    Function2 nodeSetter8 = ComposeUiNode.Companion.getSetModifier();
                    ComposeUtils.updateIfChanged(composerImpl2, modifier3, nodeSetter8);
                    content.invoke(composerImpl2, zero2);
                    composerImpl2.endNode();
                    float sidePadding2 = (DpMath.compare(minAnchorPx, 0.0f) < 0 ? -minAnchorPx : minAnchorPx) + offsetPx;
                    boolean changed2 = composerImpl2.changed(derivedStateOf3) | composerImpl2.changed(prevListState);
                    Object rememberedValue4 = composerImpl2.rememberedValue();
                    // The lambda is rebuilt when the first flow or prevListState changed, or on
                    // first composition. Both changed calls always run.
                    if (changed2 || rememberedValue4 == empty) {
                        rememberedValue4 = new StateUpdateLambda(derivedStateOf3, prevListState, 1);
                        composerImpl2.updateRememberedValue(rememberedValue4);
                    }
                    Function1 function14 = (Function1) rememberedValue4;
                    Modifier paddedModifier4 = BaseKeyValue.padding(new FlowProducer(derivedStateOf4, function14), sidePadding2, 0.0f, sidePadding2, 0.0f, 10);
                    LayoutPolicy measurePolicy4 = BoxLayouts.rememberBoxMeasurePolicy(alignment2, false);
                    int compoundKeyHash4 = Long.hashCode(composerImpl2.getCompoundKeyHash());
                    CompositionLocalMap currentCompositionLocalScope4 = composerImpl2.getCurrentCompositionLocalMap();
                    Modifier modifier4 = BoxFactory.materializeModifier(composerImpl2, paddedModifier4);
                    composerImpl2.startNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(composeConstructor2);
                    } else {
                        composerImpl2.useNode();
                    }
                    ComposeUtils.updateIfChanged(composerImpl2, measurePolicy4, nodeSetter5);
                    ComposeUtils.updateIfChanged(composerImpl2, currentCompositionLocalScope4, nodeSetter6);
                    NodeUpdates.updateCompositionKey(compoundKeyHash4, composerImpl2, nodeSetter7, composerImpl2, setterTagOne2);
                    ComposeUtils.updateIfChanged(composerImpl2, modifier4, nodeSetter8);
                    // deleteContent becomes the second node's children, with change flags 0.
                    deleteContent.invoke(composerImpl2, zero2);
                    composerImpl2.endNode();
                    composerImpl2.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
