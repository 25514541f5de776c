/*
 * Replaces an immutable list stored at a raw field offset with a mutable copy, and writes the copy
 * back so later calls get it directly.
 */
package unnamed;

public final class MutableListHelper {
    public static ProtoList ensureMutableList(long offset, Object target) {
        ProtoList list = (ProtoList) UnsafeUtil.getField(offset, target);
        boolean isMutable = ((AbstractList2) list).isMutable;

        if (!isMutable) {
            int size = list.size();
            // The new capacity is twice the size, or 10 for an empty list; for example, size 4
            // gives 8.
            int capacity = size == 0 ? 10 : size * 2;
            list = ((ObjectArrayList) list).mutableCopyWithCapacity(capacity);
            UnsafeUtil.putField(offset, target, list);
        }
        return list;
    }
}
