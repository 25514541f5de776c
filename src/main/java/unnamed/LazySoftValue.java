/*
 * A lazily computed value held through a SoftReference, so the garbage collector may drop it under
 * memory pressure and the next invoke recomputes it. A null result is cached as the shared
 * NULL_MARKER, so null is not recomputed while the reference survives.
 */
package unnamed;

import java.lang.ref.SoftReference;

import kotlin.jvm.functions.Function0;

public final class LazySoftValue implements Function0 {

    public final Function0 initializer;
    public volatile SoftReference softRef;
    public static final NavigationHelper NULL_MARKER = new NavigationHelper(27);

    public LazySoftValue(Object initialValue, Function0 initializer) {
        // A null initializer is reported through ErrorLogger and then causes a
        // NullPointerException.
        if (initializer == null) {
            ErrorLogger.fail(
                "Argument for @NotNull parameter 'initializer' of kotlin/reflect/jvm/internal/ReflectProperties$LazySoftVal.<init> must not be null");
            throw null;
        }
        this.softRef = null;
        this.initializer = initializer;
        if (initialValue != null) {
            this.softRef = new SoftReference(initialValue);
        }
    }

    @Override
    public final Object invoke() {
        Object marker = NULL_MARKER;
        SoftReference ref = this.softRef;
        if (ref != null) {
            Object cached = ref.get();
            if (cached != null) {
                return cached == marker ? null : cached;
            }
        }
        Object computed = this.initializer.invoke();
        // There is no locking, so concurrent callers may both run the initializer. The field is
        // volatile, and the last write wins.
        this.softRef = new SoftReference(computed != null ? computed : marker);
        return computed;
    }
}
