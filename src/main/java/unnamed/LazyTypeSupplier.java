/*
 * Lazily computed value tied to one JavaBackedClass, with mode choosing which value invoke
 * produces: nothing, the resolved type parameter descriptors, or the result of
 * SyncProcessor.compute.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;

public final class LazyTypeSupplier implements Function0 {
    public final int mode;
    public final JavaBackedClass owner;

    public LazyTypeSupplier(JavaBackedClass javaBackedClass, int i) {
        this.mode = i;
        this.owner = javaBackedClass;
    }

    @Override
    public final Object invoke() {
        JavaBackedClass javaBackedClass = this.owner;
        switch (this.mode) {
            // Always returns null; lazyState.value is read only when findClassId gives a non-null
            // id, and the read value is discarded.
            case 0:
                if (DescriptorUtils.findClassId(javaBackedClass) != null) {
                    Object value = javaBackedClass.lazyState.value;
                }
                return null;
            // Builds one descriptor per Java type parameter in declaration order; the first
            // parameter the context's resolver cannot resolve ends the build with AssertionError,
            // so no partial list is returned.
            case 1:
                JavaClassSource javaClassSource = javaBackedClass.javaClass;
                ArrayList typeParameters = javaClassSource.getTypeParameters();
                ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(typeParameters, 10));
                Iterator it = typeParameters.iterator();
                while (it.hasNext()) {
                    TypeVariableImpl typeVariableImpl = (TypeVariableImpl) it.next();
                    TypeParameterDescriptor descriptor = ((TypeParameterResolver) javaBackedClass.context.typeParameterResolver).resolveTypeParameter(typeVariableImpl);
                    if (descriptor != null) {
                        arrayList.add(descriptor);
                    } else {
                        throw new AssertionError("Parameter " + typeVariableImpl + " surely belongs to class " + javaClassSource + ", so it must be resolved");
                    }
                }
                return arrayList;
            // Any mode other than 0 or 1 delegates to SyncProcessor.compute.
            default:
                return SyncProcessor.compute(javaBackedClass);
        }
    }
}
