/*
 * Describes a class through its declared methods, kept in the order that ArrayLength.sorted
 * produces with MultiSortComparator(19). getDeclaredMethods omits inherited methods and promises
 * no order, so that sorting step decides the sequence.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * 方法 列表 描述符
 */
public final class MethodListDescriptor extends PaddingModifiers {

    /**
     * 方法 列表
     * methods
     */
    public final List methods;

    public MethodListDescriptor(Class cls) {
        cls.getClass();
        Method[] methodArrDeclaredMethods = cls.getDeclaredMethods();
        methodArrDeclaredMethods.getClass();
        this.methods = ArrayLength.sorted(new MultiSortComparator(19), methodArrDeclaredMethods);
    }

    @Override
    public final String getDescription() {
        // The literals "<init>(" and ")V" follow the JVM descriptor notation for a constructor
        // that returns void.
        return CollectionsKt.N((Iterable) this.methods, "", "<init>(", ")V", ValueDescriber.VARIANT_28, 24);
    }
}
