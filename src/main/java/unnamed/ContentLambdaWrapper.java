/*
 * Function object that calls ContentKt.StateContent again with the captured state, modifier and
 * content lambda, drawing into the composer given as its first argument.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambdaWrapper extends FunctionLambda implements Function2 {
    public final ContentHostState state;
    public final Modifier modifier;
    public final Function2 content;
    public final int flags;

    public ContentLambdaWrapper(ContentHostState state, Modifier modifier, Function2 content, int flags) {
        super(2);
        this.state = state;
        this.modifier = modifier;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposeContext composer2 = (ComposeContext) composer;
        ((Number) changed).intValue();
        int changedValue = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ContentKt.StateContent(this.state, this.modifier, this.content, composer2, changedValue);
        return Unit.INSTANCE;
    }
}
