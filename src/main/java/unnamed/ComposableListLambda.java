/*
 * Captures the arguments of one ComposeLists.ListContent call so the call can be run again later
 * with a Composer.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableListLambda implements Function2 {

    public final List items;
    public final ComposableLambda headerContent;
    public final ComposableLambda trailingContent;
    public final Modifier modifier;
    public final float spacing;
    /**
     * Changed-flag bits from the original call, recomputed through updateChangedFlags on each
     * invocation.
     */
    public final int changedFlags;

    public ComposableListLambda( List list,
             ComposableLambda headerContent,
             ComposableLambda trailingContent,
             Modifier modifier,
                          float spacing,
                          int changedFlags
    ) {
        this.items = list;

        this.headerContent = headerContent;
        this.trailingContent = trailingContent;

        this.modifier = modifier;
        this.spacing = spacing;

        this.changedFlags = changedFlags;
    }


    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        // Setting the lowest bit asks the Compose runtime to run the call even if its arguments
        // look unchanged; the second invoke argument is not read.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);

        ComposeLists.ListContent(
                this.items,
                this.headerContent, this.trailingContent,
                this.modifier, this.spacing,
                composer, updateChangedFlags
        );

        return Unit.INSTANCE;
    }
}
