/*
 * Offers a collect call taking a Function2, plus a CoroutineContext2 getter.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface DataFlow {
    Object collectWith(Function2 function, ContinuationImpl continuationImpl);

    CoroutineContext2 getData();
}
