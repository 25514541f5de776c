/*
 * Three shared Function3 handlers, picked by kind. Kind 0 closes the ImageRequestHolder given as
 * the second argument through HashUtils.close, ignores the throwable and the context, and returns
 * Unit. Kind 1 does nothing and returns Unit, and any other kind returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

public final class SwitchedHandler implements Function3 {
    public static final SwitchedHandler SAFE_CLOSE_HANDLER = new SwitchedHandler(0);
    public static final SwitchedHandler UNIT_HANDLER = new SwitchedHandler(1);
    public static final SwitchedHandler NULL_HANDLER = new SwitchedHandler(2);
    public final int kind;

    public SwitchedHandler(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                Throwable th = (Throwable) obj;
                ImageRequestHolder imageRequestHolder = (ImageRequestHolder) obj2;
                CoroutineContext coroutineContext = (CoroutineContext) obj3;
                // Runtime exceptions from close propagate to the caller. Checked exceptions are
                // swallowed, and Unit is still returned.
                try {
                    HashUtils.close(imageRequestHolder);
                    break;
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e2) {
                    break;
                }
            case 1:
                break;
            default:
                return null;
        }
        return Unit.INSTANCE;
    }
}
