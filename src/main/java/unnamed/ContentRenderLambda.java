/*
 * Replays a `ComposeLayoutApplier.renderFrame` call with the captured frame, modifier, duration,
 * style, content lambda and flags, using whatever `Composer` `invoke` receives.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ContentRenderLambda implements Function2 {
    public final DecodedChatFrame source;
    public final Modifier modifier;
    public final long duration;
    public final Style style;
    public final ComposableLambda options;
    public final int changedFlags;
    public final int defaultFlags;

    public ContentRenderLambda(DecodedChatFrame decodedChatFrame, Modifier modifier, long duration, Style style, ComposableLambda roomContentLambda, int changedFlags, int defaultFlags) {
        this.source = decodedChatFrame;
        this.modifier = modifier;
        this.duration = duration;
        this.style = style;
        this.options = roomContentLambda;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the change flags get bit 1 ORed in before `updateFlags`; `defaultFlags` is
        // forwarded as captured, e.g. `changedFlags` 8 becomes 9.
        int updatedChanged = ComposeUtils2.updateFlags(this.changedFlags | 1);
        ComposeLayoutApplier.renderFrame(this.source, this.modifier, this.duration, this.style, this.options, composer, updatedChanged, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
