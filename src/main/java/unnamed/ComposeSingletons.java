/*
 * Holds a single composable lambda, created once during class initialization from
 * ComposeLambdas.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposeSingletons {
    public static final ComposableLambda COMPOSABLE_LAMBDA;

    static {
        ComposeLambdas content = ComposeLambdas.INSTANCE;
        // The false argument creates the lambda untracked.
        COMPOSABLE_LAMBDA = ComposableLambdaKt.composableLambdaInstance(-1759434350, false, content);
    }

}
