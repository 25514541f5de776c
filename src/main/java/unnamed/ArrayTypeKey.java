/*
 * Value key for an array type, made of an element key and a nesting depth; both take part in
 * equality and hashing.
 */
package unnamed;

public final class ArrayTypeKey {

    public final ChatSession elementKey;
    public final int dimensions;

    public ArrayTypeKey(ChatSession elementKey, int dimensions) {
        this.elementKey = elementKey;
        this.dimensions = dimensions;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof ArrayTypeKey) {
            ArrayTypeKey that = (ArrayTypeKey) o;
            // elementKey must be non-null, since equals and hashCode call it directly.
            return elementKey.equals(that.elementKey) && dimensions == that.dimensions;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return (31 * elementKey.hashCode()) + dimensions;
    }

    @Override
    public String toString() {
        // The element is wrapped once per dimension: depth 2 around an element printing as E gives
        // kotlin/Array<kotlin/Array<E>>, and depth 0 gives just E.
        StringBuilder stringBuilder = new StringBuilder();
        int i = 0;
        while (i < dimensions) {
            stringBuilder.append("kotlin/Array<");
            i++;
        }
        stringBuilder.append(elementKey);
        i = 0;
        while (i < dimensions) {
            stringBuilder.append(">");
            i++;
        }
        return stringBuilder.toString();
    }
}
