/*
 * Declares transform, which takes a target, two Floats, a callback and a TransformContinuation.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ShapeTransformer {
    Object transform(FloatTarget target, Float f, Float f2, Function1 function1, TransformContinuation continuation);
}
