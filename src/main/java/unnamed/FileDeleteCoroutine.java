/*
 * Deletes the file at path, if it exists, as a suspend block taking two arguments; both variants
 * do the same work. invoke makes a fresh copy bound to the given continuation through create and
 * runs it, create keeps the variant and path, and invokeSuspend rethrows a failed incoming result
 * before touching the file, then returns Unit whether or not a file was removed.
 */
package unnamed;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FileDeleteCoroutine extends SuspendBlock implements Function2 {
    public final int variant;
    public final String path;

    public FileDeleteCoroutine(String path, int variant, Continuation2 continuation2) {
        super(2, continuation2);
        this.variant = variant;
        this.path = path;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        int variant = this.variant;
        String path = this.path;
        switch (variant) {
            case 0:
                return new FileDeleteCoroutine(path, 0, continuation2);
            default:
                return new FileDeleteCoroutine(path, 1, continuation2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        CoroutineScope2 coroutineScope2 = (CoroutineScope2) obj;
        Continuation2 continuation2 = (Continuation2) obj2;
        switch (variant) {
            case 0:
                return ((FileDeleteCoroutine) create(coroutineScope2, continuation2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((FileDeleteCoroutine) create(coroutineScope2, continuation2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        String path = this.path;
        switch (variant) {
            case 0:
                {
                    CoroutineState state = CoroutineState.COROUTINE_SUSPENDED;
                    ResultChecks.throwOnFailure(result);
                    File file = new File(path);
                    if (file.exists()) {
                        file.delete();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    CoroutineState state = CoroutineState.COROUTINE_SUSPENDED;
                    ResultChecks.throwOnFailure(result);
                    File file = new File(path);
                    if (file.exists()) {
                        file.delete();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
