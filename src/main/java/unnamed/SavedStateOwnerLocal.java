/*
 * Resolves one shared composition local when the class loads. It looks up the platform's
 * getLocalSavedStateRegistryOwner by reflection and keeps the result if it has the expected type;
 * otherwise it builds a SlotFactory fallback. Any throwable during lookup or invocation, a
 * Composable annotation on the getter, or a result of another type all lead to the fallback, so
 * the field is never null.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.Objects;

import kotlin.Result;

public abstract class SavedStateOwnerLocal {
    public static final androidx.compose.runtime.d savedStateOwnerLocal;

    static {
        Object invoke;
        try {
            ResultCompanion2 companion = Result.Companion;
            ClassLoader classLoader = ClassLoaderAnchor.class.getClassLoader();
            // A null class loader throws here, and the catch turns that into the fallback.
            Objects.requireNonNull(classLoader);
            Method method = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt").getMethod("getLocalSavedStateRegistryOwner", null);
            androidx.compose.runtime.d dVar = null;
            boolean annotated = false;
            for (Annotation annotation : method.getAnnotations()) {
                if (annotation instanceof ComposableAnnotation) {
                    annotated = true;
                    break;
                }
            }
            // The platform getter is only invoked when it carries no such annotation
            if (!annotated) {
                Object local = method.invoke(null, null);
                if (local instanceof androidx.compose.runtime.d) {
                    dVar = (androidx.compose.runtime.d) local;
                }
            }
            invoke = Result.constructor_impl(dVar);
        } catch (Throwable th) {
            ResultCompanion2 companion2 = Result.Companion;
            invoke = ObjectUtils.failureResult(th);
        }
        // A failure result and a null success both collapse to null here.
        androidx.compose.runtime.d dVar2 = (androidx.compose.runtime.d) (Result.isFailure_impl(invoke) ? null : invoke);
        if (dVar2 == null) {
            dVar2 = new SlotFactory(1, new DefaultProvider(15));
        }
        savedStateOwnerLocal = dVar2;
    }
}
