/*
 * yd7 subclass: i returns a fixed-size list of a ResultCallAdapterFactory and a vr3 bound to the
 * executor, and k returns one cf1.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class ExecutorTaskFactory extends yd7 {
    @Override
    public final List i(final Executor executor) {
        return Arrays.asList(new in1[] { new ResultCallAdapterFactory(0), new vr3(executor)});
    }

    @Override
    public final List k() {
        return Collections.singletonList(new cf1(1));
    }
}
