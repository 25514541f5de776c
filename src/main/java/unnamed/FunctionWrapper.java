/*
 * Passes a two-argument function straight to the FunctionHolder base constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class FunctionWrapper extends FunctionHolder {
    public FunctionWrapper(Function2 function2) {
        super(function2);
    }
}
