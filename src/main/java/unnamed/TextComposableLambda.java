/*
 * The two kind branches are identical, so kind never changes what is drawn; each call either draws
 * text or, when the composer allows it, skips the current group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// TextComposableLambda — (composer, flags) lambda that renders `text` with the
// local text style merged with `textStyle` and `color`.
public final class TextComposableLambda implements Function2 {

    public final int kind;
    public final TextStyleSpec textStyle;
    public final long color;
    public final String text;

    public TextComposableLambda(TextStyleSpec textStyle, long color, String text, int kind) {
        this.kind = kind;
        this.textStyle = textStyle;
        this.color = color;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int i = (Integer) obj2;
                // Flags whose low two bits equal 2 mark the inputs as unchanged, so changed is
                // false only then: flags 2 or 6 give false, while 0, 1 or 3 give true.
                boolean changed = (i & 3) != 2;

                // Bit 0 of the flags goes to shouldExecute together with changed, and that call
                // decides between drawing and skipping.
                int i3 = i & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(changed, i3)) {
                    // The cast assumes the composition local holds a TextStyleSpec.
                    final Object consume = composerImpl.consume(TextComponents.LOCAL_TEXT_STYLE);

                    // Only color is really given to copy; the other arguments are placeholders
                    // covered by the mask, and the result is merged onto the ambient style.
                    TextStyleSpec merge = ((TextStyleSpec) consume).merge(TextStyleSpec.copy(textStyle, color, 0L, null, null, 0L, null, null, 0L, null, null, 16777214));

                    TextComponents.Text(text, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, merge, composerImpl, 0, 0, 131070);
                    return Unit.INSTANCE;
                }
                // Skipping the group leaves the previously composed content in place without
                // drawing it again.
                composerImpl.skipCurrentGroup();
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int i = (Integer) obj2;
                boolean changed = (i & 3) != 2;

                int i3 = i & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(changed, i3)) {
                    final Object consume = composerImpl.consume(TextComponents.LOCAL_TEXT_STYLE);

                    TextStyleSpec merge = ((TextStyleSpec) consume).merge(TextStyleSpec.copy(textStyle, color, 0L, null, null, 0L, null, null, 0L, null, null, 16777214));

                    TextComponents.Text(text, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, merge, composerImpl, 0, 0, 131070);
                    return Unit.INSTANCE;
                }
                composerImpl.skipCurrentGroup();
                return Unit.INSTANCE;
            }
        }
    }
}
