/*
 * Composable content for a column slot. It emits one layout node with pointer input and padding,
 * and fills it with feed composables only when the feed state holds data. invoke follows the
 * Compose convention of scope, composer and change bits, and skips its body when the composer
 * allows. The constructor sets all seventeen captured fields once. The palette feeds the base
 * modifier, labelProvider and a Boolean state build a remembered pointer handler, and stateHolder
 * chooses the branch. The remaining callbacks and slots go unchanged to the FeedComposables calls.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentSlotLambda implements Function3 {
    public final ContentPalette palette;
    public final Function0 labelProvider;
    public final FeedState stateHolder;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final Function1 onCheck;
    public final Function2 indicatorContent;
    public final Function1 onHover;
    public final Function0 trailing;
    public final Function0 leading;
    public final Function0 badge;
    public final Function2 header;
    public final Function2 footer;
    public final Function3 inner;
    public final Function1 onEvent;
    public final Function0 extra;
    public final Function0 overlay;

    public ContentSlotLambda(ContentPalette palette, Function0 labelProvider, FeedState stateHolder, Function1 onSelect, Function0 onDismiss, Function1 onCheck, Function2 indicatorContent, Function1 onHover, Function0 trailing, Function0 leading, Function0 badge, Function2 header, Function2 footer, Function3 inner, Function1 onEvent, Function0 extra, Function0 overlay) {
        this.palette = palette;
        this.labelProvider = labelProvider;
        this.stateHolder = stateHolder;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onCheck = onCheck;
        this.indicatorContent = indicatorContent;
        this.onHover = onHover;
        this.trailing = trailing;
        this.leading = leading;
        this.badge = badge;
        this.header = header;
        this.footer = footer;
        this.inner = inner;
        this.onEvent = onEvent;
        this.extra = extra;
        this.overlay = overlay;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ColumnScope2 columnScope = (ColumnScope2) scope;
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        columnScope.getClass();
        // z is false only when bit 0x10 is set and bit 0x01 is clear: changed = 16 gives false,
        // while 17 or 0 give true. z and the low bit go to shouldExecute, which decides whether
        // the body runs or the group is skipped.
        boolean z = (changed & 0x11) != 16;
        int skip = changed & 1;
        Composer impl = (Composer) composer;
        if (impl.shouldExecute(z, skip)) {
            StateHolder valueHolder = ComposeStateHelpers.M(impl);
            Modifier base = at9.K(ModifierCompanion.a, palette, 14);
            Boolean value = (Boolean) valueHolder.getValue();
            value.booleanValue();
            // The handler is rebuilt only when the value holder or labelProvider changed, or when
            // the remembered slot still equals ComposerConstants.a. Otherwise the cached instance
            // is reused across recompositions.
            boolean holderChanged = impl.changed(valueHolder);
            Function0 labelFn = this.labelProvider;
            boolean changedAny = holderChanged | impl.changed(labelFn);
            Object handler = impl.rememberedValue();
            if (changedAny || handler == ComposerConstants.a) {
                handler = new PointerHandlerLambda(3, labelFn, valueHolder);
                impl.updateRememberedValue(handler);
            }
            Modifier sized = SpacingModifiers.t(SizeModifiers.c(PointerInputModifiers.b(base, value, (PointerInputEventHandler) handler), 1.0F), null, null, new DpValue(10.0F), null, null, new DpValue(16.0F), null, 91);
            am2 columnPolicy = RememberComponents.a(new SpacedAlignedArrangement(8.0F, true, new ErrorLogger(15)), ArgumentDelegate.n, impl, 6);
            int hashCode = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap layoutInfo = impl.getCurrentCompositionLocalMap();
            Modifier modifier = ModifierLayout.Z(impl, sized);
            ComposerInternals.T.getClass();
            Function0 ctor = ComposeNodeFactory.b;
            // startReusableNode must be paired with the endNode below. A node is created only
            // while the composer is inserting; otherwise the existing node is reused. The
            // ComposeUtils calls that follow then apply the column policy, the composition locals,
            // the key hash and the modifier to it.
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(ctor);
            } else {
                impl.useNode();
            }
            ComposeUtils.z(impl, columnPolicy, ComposeNodeFactory.f);
            ComposeUtils.z(impl, layoutInfo, ComposeNodeFactory.e);
            ComposeUtils.z(impl, hashCode, ComposeNodeFactory.g);
            ComposeUtils.w(impl, ComposeNodeFactory.h);
            ComposeUtils.z(impl, modifier, ComposeNodeFactory.d);
            FeedState state = stateHolder;
            FeedData feed = state.b;
            // Each branch opens a replace group with its own key, so the empty and filled layouts
            // stay apart in the slot table. The null branch emits nothing but still opens and
            // closes its group.
            if (feed == null) {
                impl.startReplaceGroup(1784602829);
                impl.endReplaceGroup();
            } else {
                String feedText = feed.b;
                impl.startReplaceGroup(1784602830);
                // The feed controls are enabled only when neither state.j nor state.g is set.
                boolean enabled = !state.j && !state.g;
                Function1 onSelectLocal = onSelect;
                FeedComposables.A(feed, enabled, onSelectLocal, onDismiss, impl, 8);
                // The text composable is emitted only for non-empty text. The else branch keeps a
                // matching empty group so both paths have the same group structure.
                if (feedText.length() > 0) {
                    impl.startReplaceGroup(346993723);
                    FeedComposables.n(feedText, impl, 0);
                    impl.endReplaceGroup();
                } else {
                    impl.startReplaceGroup(347070603);
                    impl.endReplaceGroup();
                }
                FeedComposables.l(state.c, onCheck, indicatorContent, impl, 8);
                FeedComposables.h(feed, state.h, onHover, trailing, leading, badge, impl, 8);
                // onSelect is passed both here and to FeedComposables.A above, so both respond
                // through the same callback.
                FeedComposables.g(state, header, footer, inner, onEvent, extra, overlay, onSelectLocal, impl, 8);
                impl.endReplaceGroup();
            }
            impl.endNode();
        } else {
            // When skipping, the composer jumps past this group and keeps the node emitted
            // earlier.
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
