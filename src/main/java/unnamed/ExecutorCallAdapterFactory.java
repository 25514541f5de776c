/*
 * Builds a call adapter only for NetworkCall return types and returns null for any other raw type.
 * The response type comes from the call's first type argument.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

public final class ExecutorCallAdapterFactory extends AdapterFactory {
    public final Executor callbackExecutor;

    public ExecutorCallAdapterFactory(Executor executor) {
        this.callbackExecutor = executor;
    }

    @Override // unnamed.AdapterFactory
    public final CallAdapter get(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The executor stays null when RuntimeAnnotation is present, so only unannotated calls get
        // callbackExecutor.
        Executor executor = null;
        if (TypeUtils.getRawType(type) != NetworkCall.class) {
            return null;
        }
        if (type instanceof ParameterizedType) {
            // For Call<? extends Foo>, the upper bound Foo becomes the response type.
            Type responseType = TypeUtils.getParamUpperBound(0, (ParameterizedType) type);
            if (!TypeUtils.isAnnotationPresent(annotations, RuntimeAnnotation.class)) {
                executor = this.callbackExecutor;
            }
            return new ContentLoader(responseType, false, executor, 29);
        }
        // A raw NetworkCall with no type argument logs an error and gets no adapter.
        ErrorLogger.error("Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
        return null;
    }
}
