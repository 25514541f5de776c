package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Sets clipping on a graphics layer: enabled only when {@code skipCheck} is false
 * and {@code check} returns true.
 */
public final class ConditionalSetter extends FunctionLambda implements Function1 {
    public final boolean skipCheck;

    public ConditionalSetter(boolean skipCheck, Function0 check) {
        super(1);
        this.skipCheck = skipCheck;
        this.check = check;
    }

    @Override
    public final Object invoke(Object obj) {
        // When skipCheck is true, check is never called and clipping is turned off.
        boolean clip = !skipCheck && ((Boolean) check.invoke()).booleanValue();
        ((GraphicsLayerSettings) obj).setClip(clip);
        return Unit.INSTANCE;
    }

    /**
     * Set in the constructor; it is called on every invoke unless skipCheck is true.
     */
    public final Function0 check;
}
