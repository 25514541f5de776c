/*
 * Interface combining rw7 with Kotlin's two-argument Function2, and adding a getScope() accessor
 * that returns y04.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface CabinStateCallback extends rw7, Function2 {
    y04 getScope();
}
