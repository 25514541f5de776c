/*
 * Function1 that asks its FlagProvider argument whether the flag at the stored index is set,
 * stores that Boolean in the shared MutableRef and returns the same value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BooleanFlagAssigner extends FunctionLambda implements Function1 {
    public final MutableRef flagHolder;
    public final int index;

    public BooleanFlagAssigner(MutableRef flagHolder, int index) {
        super(1);
        this.flagHolder = flagHolder;
        this.index = index;
    }

    @Override
    public final Object invoke(Object arg) {
        Boolean flag = ((FlagProvider) arg).isFlagSet(this.index);
        this.flagHolder.value = flag;
        return flag;
    }
}
