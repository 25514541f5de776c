/*
 * Annotation container whose list comes from a uj8 built from a storage manager and a computation.
 * Iteration and the emptiness check invoke it, while the name lookups D and N delegate to t4g.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

public class LazyAnnotations implements e40 {
    public static final rw7[] ANNOTATION_PROPERTIES = new rw7[]{
            new gbc(LazyAnnotations.class,
                    "annotations", "getAnnotations()Ljava/util/List;", 0)};
    // lazily computed list of annotations
    public final uj8 annotations;

    public LazyAnnotations(xj8 storageManager, Function0 computation) {
        this.annotations = new uj8(storageManager, computation);
    }

    @Override
    public final boolean D(zn5 name) {
        return t4g.N(this, name);
    }

    @Override
    public final Iterator iterator() {
        // Calling getClass on the property entry only dereferences it; the list itself comes from
        // invoking annotations.
        ANNOTATION_PROPERTIES[0].getClass();
        return ((List) this.annotations.invoke()).iterator();
    }

    @Override
    public final s30 N(zn5 name) {
        return t4g.D(this, name);
    }

    @Override
    public boolean isEmpty() {
        ANNOTATION_PROPERTIES[0].getClass();
        return ((List) this.annotations.invoke()).isEmpty();
    }
}
