/*
 * Emits the core of a text field inside a box-layout node. It turns the line limits into a height
 * constraint and chains the layout-state, sizing and core text field modifiers. It then creates or
 * reuses the node, sets its measure policy, locals, key hash and modifier, and places the text
 * layout content. When the field is writeable and focused, and the selection state reports touch
 * mode, cursor and selection handles are emitted inside nested replace groups.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
    public final LineLimits lineLimits;
    public final TextLayoutHolder layoutState;
    public final FieldTextStyle textStyle;
    public final boolean focused;
    public final boolean dragHovered;
    public final FieldTextState textState;
    public final FieldSelectionState selectionState;
    public final CursorBrush cursorBrush;
    public final boolean writeable;
    public final ScrollPosition scrollState;
    public final ScrollOrientation orientation;
    public final ToolbarRequest toolbarRequest;
    public final SelectionBehavior selectionBehavior;
    public final boolean singleLine;
    public final LayoutResultCallback onTextLayout;

    public ComposeContentLambda(LineLimits lineLimits, TextLayoutHolder layoutState, FieldTextStyle textStyle, boolean focused, boolean dragHovered, FieldTextState textState, FieldSelectionState selectionState, CursorBrush cursorBrush, boolean writeable, ScrollPosition scrollState, ScrollOrientation orientation, ToolbarRequest toolbarRequest, SelectionBehavior selectionBehavior,
            boolean singleLine, LayoutResultCallback onTextLayout) {
        this.lineLimits = lineLimits;
        this.layoutState = layoutState;
        this.textStyle = textStyle;
        this.focused = focused;
        this.dragHovered = dragHovered;
        this.textState = textState;
        this.selectionState = selectionState;
        this.cursorBrush = cursorBrush;
        this.writeable = writeable;
        this.scrollState = scrollState;
        this.orientation = orientation;
        this.toolbarRequest = toolbarRequest;
        this.selectionBehavior = selectionBehavior;
        this.singleLine = singleLine;
        this.onTextLayout = onTextLayout;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        ComposeContext composer = (ComposeContext) composerObject;
        int flags = (Integer) flagsObject;
        // Only the low two bits decide skipping: flags 2 gives changed false, while flags 3 or 0
        // gives changed true; bit 1 alone becomes the forced argument.
        boolean changed = (flags & 3) != 2;
        int forced = flags & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(changed, forced)) {
            LineLimits lineLimits = this.lineLimits;
            int minLines;
            int maxLines;
            // Any limits other than MultiLineLimits count as exactly one line, min 1 and max 1.
            if (lineLimits instanceof MultiLineLimits) {
                MultiLineLimits multiLineLimits = (MultiLineLimits) lineLimits;
                minLines = multiLineLimits.minLines;
                maxLines = multiLineLimits.maxLines;
            } else {
                maxLines = 1;
                minLines = 1;
            }
            TextLayoutHolder layoutState = this.layoutState;
            Modifier modifier = ModifierExtensions.withCallback(Modifier.Companion, new LayoutStateCallback(0, layoutState));
            // The limits are validated before they shape the height modifier.
            LineLimitChecks.validate(minLines, maxLines);
            FieldTextStyle textStyle = this.textStyle;
            boolean writeable = this.writeable;
            boolean focused = this.focused;
            FieldTextState textState = this.textState;
            FieldSelectionState selectionState = this.selectionState;
            // The line height modifier is left out only for min 1 with max Integer.MAX_VALUE.
            // Single-line limits (1, 1) still add it because their max is not MAX_VALUE. The
            // minimum size modifier is always added, followed by the core element that carries the
            // focus, drag, selection, cursor, scroll and toolbar inputs.
            Modifier coreModifier = ModifierFunctions.decorate((minLines != 1 || maxLines != Integer.MAX_VALUE ? modifier.then(new LineHeightModifier(textStyle, minLines, maxLines)) : modifier).then(new MinSizeModifier(textStyle)))
                    .then(new TextFieldCoreElement(focused, this.dragHovered, layoutState, textState, selectionState, this.cursorBrush, writeable, this.scrollState, this.orientation, this.toolbarRequest, this.selectionBehavior));
            LayoutPolicy measurePolicy = BoxLayout.measurePolicy(CompanionHolder.DEFAULT_ALIGNMENT, true);
            // The long key hash is narrowed to an int with Long.hashCode before it is stored on
            // the node.
            int compositeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            LocalValues locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, coreModifier);
            NodeConstructor constructor = ComposeUiNode.Companion.getConstructor();
            // Node calls keep this order: start, then create when inserting or reuse otherwise,
            // then set properties, emit children and end. The endNode call after the handle
            // branches balances this start.
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.reuseNode();
            }
            ComposeUtils.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.set(composerImpl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.set(composerImpl, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.runOnce(composerImpl, NodeOps.ATTACH_HOOK);
            ComposeUtils.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            BoxLayout.content(new TextLayoutElement(layoutState, textState, textStyle, this.singleLine, this.onTextLayout), composerImpl, 0);
            // touchModeState is read through ObservableValue.getValue and unboxed as Boolean, and
            // all three conditions must hold.
            if (writeable && focused && (Boolean) ((ObservableValue) selectionState.touchModeState).getValue()) {
                // The two starts here are closed by the two end calls in reverse order, so the
                // selection handles group sits inside the cursor handle group.
                composerImpl.startReplaceGroup(-810654004);
                SelectionHandles.cursorHandle(selectionState, composerImpl, 0);
                composerImpl.startReplaceGroup(-810526873);
                SelectionHandles.selectionHandles(selectionState, composerImpl, 0);
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
            } else {
                // The other path still opens and closes one replace group at this position, so
                // both paths begin a group here.
                composerImpl.startReplaceGroup(-810390690);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            // When shouldExecute declines, the group is skipped and nothing in it is re-emitted.
            composerImpl.skipGroup();
        }
        return Unit.INSTANCE;
    }
}
