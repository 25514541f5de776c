/*
 * Registry interface keyed by CaptureStatus for factories, getters, setters and serializer pairs.
 * registerSerializer is a convenience method that registers a factory lambda wrapping the given
 * serializer.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface PaintDispatcher {
    void registerFactory(CaptureStatus captureStatus, Function1 function1);

    void registerGetter(CaptureStatus captureStatus, Function1 function1);

    void registerPair(CaptureStatus captureStatus, CaptureStatus captureStatus2, KSerializer2 kSerializer2);

    void registerSetter(CaptureStatus captureStatus, Function1 function1);

    default void registerSerializer(CaptureStatus captureStatus, KSerializer2 kSerializer2) {
        registerFactory(captureStatus, new MultiCaseLambda(27, kSerializer2));
    }
}
