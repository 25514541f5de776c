/*
 * Wraps a class loader as a key that holds it only weakly, so the key alone does not keep the
 * loader alive. Hashing and equality go by object identity, not by the loader's own equals.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class ClassLoaderKey {
    public final int hash;
    public final WeakReference<ClassLoader> loaderRef;

    public ClassLoaderKey(ClassLoader classLoader) {
        this.loaderRef = new WeakReference<>(classLoader);
        // Computed once, so the hash stays fixed after the loader is collected.
        this.hash = System.identityHashCode(classLoader);
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof ClassLoaderKey) && this.loaderRef.get() == ((ClassLoaderKey) other).loaderRef.get();
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        ClassLoader classLoader = this.loaderRef.get();
        if (classLoader != null) {
            String classLoader2 = classLoader.toString();
            if (classLoader2 != null) {
                return classLoader2;
            }
        }
        return "<null>";
    }
}
