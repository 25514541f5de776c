/*
 * Captures the arguments of one of two composable calls and replays them when invoked with a
 * composer and key. The constructor used fixes mode. The untyped slots extra and option change
 * type with mode: a Combiner and a Function1 in mode 0, a TileState and TileOptions in mode 1. The
 * host, modifier, callback and content lambda pass through in both, but each target takes them in
 * a different order.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda extends FunctionLambda implements Function2 {
    public final int mode;
    public final ComposableLambda content;
    public final Modifier modifier;
    public final ListenerHost host;
    public final Object extra;
    public final Function1 callback;
    public final int changed;
    public final Object option;

    public ContentLambda(ListenerHost host, Modifier modifier, Function1 callback, Combiner combiner, Function1 onOption, ComposableLambda content, int changed) {
        // The 2 given to the superclass matches the two parameters invoke takes.
        super(2);
        this.mode = 0;
        this.host = host;
        this.modifier = modifier;
        this.callback = callback;
        this.extra = combiner;
        // The option callback sits in the untyped option slot and is cast back to Function1 in
        // invoke.
        this.option = onOption;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object key) {
        int currentMode = this.mode;
        int flags = this.changed;
        Object extraValue = this.extra;
        Object optionValue = this.option;
        switch (currentMode) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) key).intValue();
                Combiner combiner = (Combiner) extraValue;
                Function1 function = (Function1) optionValue;
                // Bit 0 is ORed into the captured flags before the runtime recomputes them, as in
                // the tile branch.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                UiComponents.AnimatedContentInternal(this.host, this.modifier, this.callback, combiner, function, this.content, composer, updatedFlags);
                return Unit.INSTANCE;
            // Mode 1: extra holds the TileState and option the TileOptions; the target takes
            // callback before modifier and options before state.
            default:
                Composer tileComposer = (Composer) composerArg;
                ((Number) key).intValue();
                TileState state = (TileState) extraValue;
                TileOptions options = (TileOptions) optionValue;
                int tileFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                TileModeFactory.apply(this.host, this.callback, this.modifier, options, state, this.content, tileComposer, tileFlags);
                return Unit.INSTANCE;
        }
    }

    public ContentLambda(ListenerHost host, Function1 callback, Modifier modifier, TileOptions options, TileState state, ComposableLambda content, int changed) {
        super(2);
        this.mode = 1;
        this.host = host;
        this.callback = callback;
        this.modifier = modifier;
        // Options go in option and state in extra, the reverse of the parameter order; invoke
        // reads them back by slot, not by position.
        this.option = options;
        this.extra = state;
        this.content = content;
        this.changed = changed;
    }
}
