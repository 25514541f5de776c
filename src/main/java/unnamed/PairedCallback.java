/*
 * Composable callback that takes a Composer and a flag word and renders an event with the captured
 * start, stop and event handlers plus a remembered adapter built from the content and mode. The
 * kind set by the constructor picks the branch. The first constructor sets 0, for a SuccessEvent
 * rendered through wy6.j with a flag telling whether the mode is Global. The second sets 1, for a
 * FailureEvent rendered through Decoder2.render. When the composer decides not to execute, the
 * group is skipped to its end.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PairedCallback implements Function2 {
    public final int kind;
    public final Event event;
    public final Function1 onStart;
    public final Function1 onStop;
    public final Function2 onEvent;
    public final Function3 content;
    public final Mode mode;

    /**
     * Both constructors capture the same values with the parameters in different orders; only kind
     * tells the two apart.
     */
    public PairedCallback(final Event channel, final Mode iCall, final Function1 settingsCallback, final Function1 arguments, final Function2 handler, final Function3 composableLambda4) {
        this.kind = 0;
        this.event = channel;
        this.mode = iCall;
        this.onStart = settingsCallback;
        this.onStop = arguments;
        this.onEvent = handler;
        this.content = composableLambda4;
    }

    public PairedCallback(final Event channel, final Function1 settingsCallback, final Function1 arguments, final Function2 handler, final Function3 composableLambda4, final Mode iCall) {
        this.kind = 1;
        this.event = channel;
        this.onStart = settingsCallback;
        this.onStop = arguments;
        this.onEvent = handler;
        this.content = composableLambda4;
        this.mode = iCall;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int kind = this.kind;
        final Object empty = Composer.Companion.getEmpty();
        switch (kind) {
            // Handles kind 1; the constructors set only 0 or 1, so only kind 0 reaches the other
            // case.
            default: {
                final Composer composer = (Composer)o;
                final int intValue = ((Number)o2).intValue();
                // The body may run unless the low two flag bits are exactly 2; shouldExecute also
                // receives bit 0 and makes the final decision.
                final boolean skipToGroupEnd = (intValue & 0x3) != 0x2;
                final int b = intValue & 0x1;
                final Composer composerImpl = (Composer)composer;
                if (composerImpl.shouldExecute(skipToGroupEnd, b)) {
                    final FailureEvent event = (FailureEvent)this.event;
                    // The non-short-circuit | makes both changed calls run every time, so the
                    // composer sees the same sequence of checks on each pass.
                    final boolean changed = composerImpl.changed(this.content) | composerImpl.changed(this.mode.ordinal());
                    Object nextSlot = composerImpl.rememberedValue();
                    // The adapter is rebuilt only when content or the mode ordinal changed or no
                    // value was stored yet; otherwise the stored instance is reused across
                    // recompositions.
                    if (changed || nextSlot == empty) {
                        nextSlot = new BiConsumerAdapter(this.content, this.mode, 1);
                        composerImpl.updateRememberedValue(nextSlot);
                    }
                    final Function2 function2 = (Function2)nextSlot;
                    Decoder2.render(event, this.onStart, this.onStop, this.onEvent, function2, null, composerImpl, 3072);
                    return Unit.INSTANCE;
                }
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 0: {
                final Composer composer3 = (Composer)o;
                final int intValue2 = ((Number)o2).intValue();
                final boolean skipToGroupEnd2 = (intValue2 & 0x3) != 0x2;
                final int b3 = intValue2 & 0x1;
                final Composer composerImpl2 = (Composer)composer3;
                if (composerImpl2.shouldExecute(skipToGroupEnd2, b3)) {
                    final SuccessEvent event2 = (SuccessEvent)this.event;
                    // Whether the mode is Global is passed to wy6.j as a separate boolean.
                    final boolean b4 = this.mode == Mode.Global;
                    final boolean changed2 = composerImpl2.changed(this.content) | composerImpl2.changed(this.mode.ordinal());
                    Object nextSlot2 = composerImpl2.rememberedValue();
                    if (changed2 || nextSlot2 == empty) {
                        nextSlot2 = new BiConsumerAdapter(this.content, this.mode, 0);
                        composerImpl2.updateRememberedValue(nextSlot2);
                    }
                    final Function2 function4 = (Function2)nextSlot2;
                    wy6.j(event2, b4, this.onStart, this.onStop, this.onEvent, function4, null, composerImpl2, 24576);
                    return Unit.INSTANCE;
                }
                composerImpl2.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
    }
}
