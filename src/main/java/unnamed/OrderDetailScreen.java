/*
 * Compose content lambda that lays out an order detail screen. A full-screen column holds a top
 * bar, a weighted scrolling column with header, details and an optional review block, and for
 * CHARGED orders a bottom panel with reject and accept buttons. Every value and callback is
 * captured at construction and invoke only reads them. Each layout node follows the same order:
 * gather measure policy, key hash, composition locals and modifier, start a reusable node, then
 * apply them.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.ComposedModifierKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import com.pk.data.serialize.OrderStatus;
import com.pk.playone.R;

import java.time.LocalDateTime;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.FillElement;

public final class OrderDetailScreen
        implements Function3 {
    public final String address;
    public final LocalDateTime createdAt;
    public final String customerName;
    public final String title;
    public final List items;
    public final Function0<Unit> onAccept;
    public final Function0<Unit> onAction;
    public final Function0<Unit> onBack;
    public final Function0<Unit> onDetail;
    public final Function0<Unit> onReject;
    public final float price;
    public final int quantity;
    public final String label;
    public final OrderStatus status;
    public final String subtitle;
    public final String timestamp;
    public final LocalDateTime updatedAt;

    public OrderDetailScreen(Function0<Unit> onBack, OrderStatus status, String title, String subtitle, Function0<Unit> onAction, int quantity, String label, float price, String address, LocalDateTime createdAt, LocalDateTime updatedAt, String timestamp, Function0<Unit> onDetail, String customerName, List items, Function0<Unit> onReject, Function0<Unit> onAccept) {
        this.onBack = onBack;
        this.status = status;
        this.title = title;
        this.subtitle = subtitle;
        this.onAction = onAction;
        this.quantity = quantity;
        this.label = label;
        this.price = price;
        this.address = address;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.timestamp = timestamp;
        this.onDetail = onDetail;
        this.customerName = customerName;
        this.items = items;
        this.onReject = onReject;
        this.onAccept = onAccept;
    }

    /**
     * Receives the scope, the Composer and the change flags. It always returns Unit.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        Composer uiComposer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // The changed flag is false only when bit 4 is set and bit 0 is clear. Flags 16 gives
        // false, while 17 or 0 gives true.
        boolean changed = (flags & 0x11) != 16;
        int forced = flags & 1;
        Composer composer = (Composer) uiComposer;

        // When the composer says to skip, skipToGroupEnd keeps the UI emitted last time.
        if (composer.shouldExecute(changed, forced)) {
            FillElement fillMaxSize = SizeModifiers.fillMaxSize;
            long background = ColorValues.surface;
            UiShape shape = ShapeDefaults.rectangle;
            // The root fills the screen, painted in the surface colour with the rectangle shape.
            Modifier rootModifier = PaddingModifiers.withBackground(fillMaxSize, background, shape);
            ColorTokenHolder start = ArgumentDelegate.start;
            DoubleColumn top = AlignmentDefaults.verticalTop;
            // The policy, key hash, locals and materialized modifier are read before
            // startReusableNode, because they describe the node about to be opened.
            ColumnPolicy rootPolicy = ColumnMeasurePolicies.columnMeasurePolicy(top, start, composer, 0);
            int rootHash = Long.hashCode(composer.getCompoundKeyHash());
            LocalValuesMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            ComposerInternals.companion.getClass();
            DoubleColumn2 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();

            // On first composition a new layout node is created from the constructor. Later passes
            // reuse the node already at this position.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            // The setters are applied in order to the node just opened: measure policy, then
            // locals, then key hash, then modifier.
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtils.setValue(composer, rootPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtils.setValue(composer, rootLocals, setLocals);
            Integer rootHashValue = rootHash;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtils.setValue(composer, rootHashValue, setHash);
            NodeUpdater applyHash = ComposeNodeFactory.applyKeyHash;
            ComposeUtils.runUpdate(composer, applyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUtils.setValue(composer, rootMaterialized, setModifier);
            // Top bar titled with the order_detail string resource, receiving onBack.
            ShapeDefaults.renderTopBar(StringResources_androidKt.stringResource(R.string.order_detail, composer, 0), null, this.onBack, null, null, 0L, 0L, composer, 0, 122);
            Modifier.Companion modifier = Modifier.Companion;
            // The content column takes full width and weight 1, so it fills the height its
            // siblings leave. It scrolls using a remembered scroll state.
            Modifier contentModifier = FlowLayout.applyDefaultLayoutModifiers(Analytics.weight(1.0F, SizeModifiers.fillWidth(modifier, 1.0F), true), FlowLayout.rememberScrollState(composer), 14);
            ColumnPolicy contentPolicy = ColumnMeasurePolicies.columnMeasurePolicy(top, start, composer, 0);
            int contentHash = Long.hashCode(composer.getCompoundKeyHash());
            LocalValuesMap contentLocals = composer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composer, contentModifier);
            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            ComposeUtils.setValue(composer, contentPolicy, setPolicy);
            ComposeUtils.setValue(composer, contentLocals, setLocals);
            // Applies the key hash through Analytics.updateKeyHash, given the setter and the apply
            // updater together.
            Analytics.updateKeyHash(contentHash, composer, setHash, composer, applyHash);
            ComposeUtils.setValue(composer, contentMaterialized, setModifier);
            // Header filling the width with vertical padding 100, showing title and subtitle and
            // receiving onAction.
            Modifier headerModifier = SizeModifiers.paddingVertical(SizeModifiers.fillWidth(modifier, 1.0F), 100.0F);
            AsyncKt.renderHeader(this.title, this.subtitle, this.onAction, headerModifier, composer, 3072);
            Modifier detailsModifier = ObjectUtils.spacedFillWidth(modifier, 10.0F, composer, modifier, 1.0F);
            int quantity = this.quantity;
            // The details are told there is a quantity only when it is positive.
            boolean hasQuantity = quantity > 0;
            OrderStatus status = this.status;
            AsyncKt.renderDetails(status, hasQuantity, this.label, this.price, this.address, this.createdAt, this.updatedAt, this.timestamp, this.onDetail, detailsModifier, composer, 805306368);

            // The review block appears only for COMPLETED orders with a positive quantity, so
            // quantity 3 shows it and 0 does not. Both branches open a replace group with its own
            // key, keeping the group structure consistent whichever case runs.
            if (status == OrderStatus.COMPLETED && quantity > 0) {
                composer.startReplaceGroup(1929526456);
                Modifier reviewModifier = SizeModifiers.fillWidth(modifier, 1.0F);
                AsyncKt.renderReview(quantity, this.customerName, this.items, reviewModifier, composer, 3072);
                SpacerRenderer.emitNode(composer, SizeModifiers.paddingVertical(modifier, 10.0F));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1929875299);
                composer.endReplaceGroup();
            }

            // Closes the scrolling content column. The action panel below is a sibling of it
            // inside the root column.
            composer.endNode();

            // Reject and accept actions are offered only when the status is CHARGED.
            if (status == OrderStatus.CHARGED) {
                composer.startReplaceGroup(16749238);
                // The panel fills the width on the card background, with paddings of 8, 30 and 28
                // given through Preconditions2.padding.
                Modifier actionsModifier = Preconditions2.padding(PaddingModifiers.withBackground(SizeModifiers.fillWidth(modifier, 1.0F), ColorPalette.cardBackground, shape), null, null, new DpValue(8.0F), null, new DpValue(30.0F), new DpValue(28.0F), null, 75);
                ColumnPolicy actionsPolicy = ColumnMeasurePolicies.columnMeasurePolicy(top, start, composer, 0);
                int actionsHash = Long.hashCode(composer.getCompoundKeyHash());
                LocalValuesMap actionsLocals = composer.getCurrentCompositionLocalMap();
                Modifier actionsMaterialized = ComposedModifierKt.materializeModifier(composer, actionsModifier);
                composer.startReusableNode();

                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }

                ComposeUtils.setValue(composer, actionsPolicy, setPolicy);
                ComposeUtils.setValue(composer, actionsLocals, setLocals);
                Analytics.updateKeyHash(actionsHash, composer, setHash, composer, applyHash);
                ComposeUtils.setValue(composer, actionsMaterialized, setModifier);
                Modifier rowModifier = SizeModifiers.fillWidth(modifier, 1.0F);
                // Horizontal row from the start edge, holding the two buttons side by side.
                RowMeasurePolicy2 rowPolicy = RowMeasurePolicies.rowMeasurePolicy(AlignmentDefaults.horizontalStart, ArgumentDelegate.top, composer, 0);
                int rowHash = Long.hashCode(composer.getCompoundKeyHash());
                LocalValuesMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                composer.startReusableNode();

                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }

                ComposeUtils.setValue(composer, rowPolicy, setPolicy);
                ComposeUtils.setValue(composer, rowLocals, setLocals);
                Analytics.updateKeyHash(rowHash, composer, setHash, composer, applyHash);
                ComposeUtils.setValue(composer, rowMaterialized, setModifier);

                // The weight is the constant 1.0F, so this check never fails. Each button gets a
                // SizeElement with weight 1.
                if (!(1.0F > 0.0)) {
                    Preconditions3.fail("invalid weight; must be greater than zero");
                }

                Modifier rejectModifier = SizeModifiers.paddingSymmetric(new SizeElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 44.0F, 0.0F, 2);
                TimeoutUtils.RenderActionButton(StringResources_androidKt.stringResource(R.string.reject, composer, 0), this.onReject, rejectModifier, false, null, composer, 0, 24);
                // A spacer with horizontal padding 16 separates the reject and accept buttons.
                SpacerRenderer.emitNode(composer, SizeModifiers.paddingHorizontal(modifier, 16.0F));

                if (!(1.0F > 0.0)) {
                    Preconditions3.fail("invalid weight; must be greater than zero");
                }

                Modifier acceptModifier = SizeModifiers.paddingSymmetric(new SizeElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 44.0F, 0.0F, 2);
                TextButtons.RenderTextButton(StringResources_androidKt.stringResource(R.string.accept_order, composer, 0), this.onAccept, acceptModifier, false, null, composer, 0, 56);
                ObjectUtils.emitThreeBooleans(composer, true, true, false);
            } else {
                composer.startReplaceGroup(17828441);
                composer.endReplaceGroup();
            }

            // Closes the root column node.
            composer.endNode();
        } else {
            // Nothing changed, so the previous output is reused.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
