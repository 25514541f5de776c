/*
 * Describes a callable backed by a java.lang.reflect.Method. Parameter types, varargs and the name
 * are read straight from the method on each call. Type parameters, the caller and the annotations
 * are computed lazily through ModeInitializer and then cached. copyWith rebinds the same method to
 * a new reference and resolver.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public final class JavaMethodCaller extends CallableSignature {
    public final ValueHolder6 typeParameterArray;
    public final ValueHolder6 caller;
    public final ValueHolder6 annotations;

    public JavaMethodCaller(Name rawReference, Method reflectMethod, Object container, Visitor typeResolver) {
        super(
                rawReference,
                reflectMethod,
                container,
                typeResolver
        );

        // All three lazy values share one mode and differ only by the ModeInitializer selector 0,
        // 1 or 2; getTypeParameters, getCaller and getAnnotations read them respectively.
        LazyMode publication = LazyMode.PUBLICATION;

        typeParameterArray = LazyFactory2
                .lazy(publication, new ModeInitializer(this, 0));


        caller = LazyFactory2
                .lazy(publication, new ModeInitializer(this, 1));


        annotations = LazyFactory2
                .lazy(publication, new ModeInitializer(this, 2));
    }

    public final Method getJavaMethod() {
        // Casts the member field held by the superclass; the cast fails with ClassCastException if
        // that member is not a Method.
        return (Method) member;
    }

    @Override
    public final Type[] getGenericParameterTypes() {
        Type[] params = getJavaMethod()
                .getGenericParameterTypes();
        return params;
    }

    @Override
    public final TypeVariable[] getTypeParameters() {
        Object converted = typeParameterArray.getValue();
        return (TypeVariable[]) converted;
    }

    @Override
    public final TypeProjection getCaller() {
        return (TypeProjection) caller.getValue();
    }

    @Override
    public final Annotations getAnnotations() {
        return (Annotations) annotations.getValue();
    }

    @Override
    public final Class<?>[] getParameterTypes() {
        Class<?>[] params = getJavaMethod().getParameterTypes();
        return params;
    }

    @Override
    public final boolean isVarArgs() {
        return getJavaMethod().isVarArgs();
    }

    @Override
    public final String getSignature() {
        // The signature string is built by Preconditions.methodSignature from the method itself.
        return Preconditions.methodSignature(getJavaMethod());
    }

    @Override
    public final String getName() {
        String name = member.getName();
        return name;
    }

    @Override
    public final TypeCopier copyWith(Name rawReference, Visitor typeResolver) {
        // The copy gets EmptyAnnotations.INSTANCE as its container instead of this one's
        // container, and builds its own fresh lazy values.
        return new JavaMethodCaller(rawReference, getJavaMethod(), EmptyAnnotations.INSTANCE, typeResolver);
    }
}
