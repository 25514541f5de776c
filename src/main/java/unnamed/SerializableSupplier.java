/*
 * Serializable supplier that returns the same stored object on each get. Equality and hashing
 * follow that object, and toString shows it inside a Suppliers.ofInstance(...) label.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

public final class SerializableSupplier implements ValueSupplier, Serializable {
    private static final long serialVersionUID = 0;
    public final Object instance;

    public SerializableSupplier(Object instance) {
        this.instance = instance;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof SerializableSupplier) {
            SerializableSupplier that = (SerializableSupplier) obj;
            return ParcelReader.areEqual(this.instance, that.instance);
        }
        return false;
    }

    public final Object get() {
        return this.instance;
    }

    public final int hashCode() {
        Object obj = this.instance;
        Object[] objArr = new Object[1];
        objArr[0] = obj;
        // Hashing a one-element array gives 31 plus the instance's hash, or 31 for null.
        return Arrays.hashCode(objArr);
    }

    public final String toString() {
        Object obj = this.instance;
        StringBuilder sb = new StringBuilder("Suppliers.ofInstance(");
        sb.append(obj);
        sb.append(")");
        return sb.toString();
    }
}
