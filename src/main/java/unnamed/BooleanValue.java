/*
 * Wraps a boolean as an Environment value. It converts to the string "true" or "false" and to the
 * number 1.0 or 0.0, and has no keys. Its only callable method is toString.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class BooleanValue implements Environment {
    public final boolean value;

    /**
     * A null Boolean becomes false, so new BooleanValue(null) equals new BooleanValue(false).
     */
    public BooleanValue(Boolean bool) {
        if (bool != null) {
            this.value = bool.booleanValue();
        } else {
            this.value = false;
        }
    }

    @Override
    public final Boolean getBoolean() {
        return Boolean.valueOf(this.value);
    }

    @Override
    public final String getString() {
        return Boolean.toString(this.value);
    }

    @Override
    public final Iterator getKeys() {
        // A boolean has no keys, and the method returns null rather than an empty iterator.
        return null;
    }

    @Override
    public final Double getNumber() {
        // True maps to 1.0 and false to 0.0.
        return Double.valueOf(true != this.value ? 0.0d : 1.0d);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BooleanValue)) {
            return false;
        }
        BooleanValue booleanValue = (BooleanValue) obj;
        return this.value == booleanValue.value;
    }

    @Override
    public final Environment callMethod(String str, ChatRepository chatRepository, ArrayList arrayList) {
        // Only "toString" is accepted, and the arguments are ignored; any other name throws, for
        // example "true.foo is not a function."
        if ("toString".equals(str)) {
            return new StringValue(Boolean.toString(this.value));
        }
        throw new IllegalArgumentException(Boolean.toString(this.value) + "." + str + " is not a function.");
    }

    @Override
    public final int hashCode() {
        // The hash is the boxed Boolean's hash, consistent with equals comparing only value.
        return Boolean.valueOf(this.value).hashCode();
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }

    @Override
    public final Environment copy() {
        return new BooleanValue(Boolean.valueOf(this.value));
    }
}
