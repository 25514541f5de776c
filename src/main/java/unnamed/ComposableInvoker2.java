/*
 * Holds every argument of one NicknameStyleMapper.render call so that the same render can be run
 * again later with a new Composer. The caller builds it with all the values and flags. When
 * invoked as a two-argument function, it casts the first argument to a Composer and unboxes the
 * second as an Integer. It then calls render with the stored values and a recomputed changed-flags
 * word. Both switch branches make the same call, so the result does not depend on mode.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker2 implements Function2 {
    /**
     * Selects the switch branch in invoke. Both branches render the same way.
     */
    public final int mode;
    public final ItemList modifierState;
    public final Modifier contentState;
    public final ObserverSet scrollState;
    public final Style shape;
    public final boolean enabled;
    public final ComposeModifier colors;
    public final ColorTokenHolder typography;
    public final Function2 header;
    public final Function3 leading;
    public final Function3 trailing;
    public final Function2 body;
    public final Function2 footer;
    public final Function2 overlay;
    public final Function1 onClick;
    /**
     * This is the changed-flags word from the first call. invoke sets its lowest bit and passes it
     * through ComposeUtils2.updateFlags before using it again.
     */
    public final int changedFlags;
    /**
     * Passed to render unchanged as its last argument.
     */
    public final int defaultFlags;

    public ComposableInvoker2(ItemList modifierState, Modifier contentState, ObserverSet scrollState, Style shape, boolean enabled, ComposeModifier colors, ColorTokenHolder typography, Function2 header, Function3 leading, Function3 trailing, Function2 body, Function2 footer, Function2 overlay, Function1 onClick, int changedFlags, int defaultFlags, int mode) {
        this.mode = mode;
        this.modifierState = modifierState;
        this.contentState = contentState;
        this.scrollState = scrollState;
        this.shape = shape;
        this.enabled = enabled;
        this.colors = colors;
        this.typography = typography;
        this.header = header;
        this.leading = leading;
        this.trailing = trailing;
        this.body = body;
        this.footer = footer;
        this.overlay = overlay;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object template, Object nodeId) {
        switch (this.mode) {
            case 0: {
                // The second argument is unboxed and its value is dropped. A non-Integer argument
                // would still fail the cast.
                Composer composer = (Composer) template;
                ((Integer) nodeId).intValue();
                Function1 function15 = this.onClick;
                // For example, a changedFlags of 6 becomes 7 before it goes to updateFlags.
                int iP0 = ComposeUtils2.updateFlags(this.changedFlags | 1);
                NicknameStyleMapper.render(this.modifierState, this.contentState, this.scrollState, this.shape, this.enabled, this.colors, this.typography, this.header, this.leading, this.trailing, this.body, this.footer, this.overlay, function15, composer, iP0, this.defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) template;
                ((Integer) nodeId).intValue();
                Function1 function12 = this.onClick;
                int iP02 = ComposeUtils2.updateFlags(this.changedFlags | 1);
                NicknameStyleMapper.render(this.modifierState, this.contentState, this.scrollState, this.shape, this.enabled, this.colors, this.typography, this.header, this.leading, this.trailing, this.body, this.footer, this.overlay, function12, composer2, iP02, this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
