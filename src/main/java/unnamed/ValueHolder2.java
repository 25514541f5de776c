/*
 * Wraps a value with two flags and a listener list. Equality and the hash use only the value, so
 * the flags and listeners never affect them.
 */
package unnamed;

public final class ValueHolder2<T> {
    public final T value;
    public boolean flagA;
    public boolean flagB;
    public ObserverList listeners = new ObserverList(0);

    public ValueHolder2(T v) {
        value = v;
    }

    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        } else if(obj == null) {
            return false;
        } else { // checks if the classes match
            if(getClass() != obj.getClass()) {
                return false;
            } else {
                ValueHolder2 that = (ValueHolder2)obj;
                // value must be non-null here and in hashCode.
                return value.equals(that.value);
            }
        }
    }

    public int hashCode() {
        return value.hashCode();
    }
}
