/*
 * Three-argument composable lambda that renders scaffold content inside a color scheme built from
 * the params map. Both kinds read the scope, composer and changed flags the same way. Kind 0
 * renders through BlockingRunner.composeContent, and any other kind through composeStyledContent.
 * Each wraps a ScaffoldContent over the same modifier state, params and content, with variant 0 or
 * 1 to match the kind.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScaffoldLambda implements ClickCallback2 {
    public final int kind;
    public final Function0 content;
    public final ScaffoldParams state;
    public final ComposeModifierState colors;
    public final Map params;

    /**
     * Parameters arrive as map, modifier state, params, content, kind, which differs from the
     * field order.
     */
    public ScaffoldLambda(Map map, ComposeModifierState modifierState, ScaffoldParams scaffoldParams, Function0 function0, int kind) {
        this.kind = kind;
        this.params = map;
        this.colors = modifierState;
        this.state = scaffoldParams;
        this.content = function0;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        int kind = this.kind;
        Function0 function02 = this.content;
        ScaffoldParams scaffoldParams = this.state;
        ComposeModifierState modifierState = this.colors;
        Map map = this.params;
        switch (kind) {
            case 0:
                ComposeScope composescope = (ComposeScope)arg0;
                Composer composer = (Composer)arg1;
                int changed = (Integer)arg2;
                // Calling getClass on a null scope throws NullPointerException before any
                // composition work starts.
                composescope.getClass();
                // The flag is false only when bit 16 is set and bit 1 is clear. Changed 16 gives
                // false, while 17 or 0 give true.
                boolean dirty = (changed & 17) != 16;
                int firstBit = changed & 1;
                if (composer.shouldExecute(dirty, firstBit)) {
                    BlockingRunner.composeContent(
                            ColorSchemeHolder.fromMap(map),
                            null,
                            ComposableLambdaKt.composableLambda(composer, -1749134973, true, new ScaffoldContent(modifierState, scaffoldParams, function02, 0)),
                            composer,
                            0x180,
                            0x2
                    );
                } else {
                    // When shouldExecute returns false, the group is skipped and no new content is
                    // composed.
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            default:
                composescope = (ComposeScope)arg0;
                composer = (Composer)arg1;
                changed = (Integer)arg2;
                composescope.getClass();
                dirty = (changed & 17) != 16;
                firstBit = changed & 1;
                if (composer.shouldExecute(dirty, firstBit)) {
                    BlockingRunner.composeStyledContent(
                            ColorSchemeHolder.fromMap(map),
                            null,
                            0L,
                            null,
                            ComposableLambdaKt.composableLambda(composer, 1682659189, true, new ScaffoldContent(modifierState, scaffoldParams, function02, 1)),
                            composer,
                            24576,
                            0xe
                    );
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
        }
    }
}
