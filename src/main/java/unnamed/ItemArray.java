/*
 * Holds the Element array exactly as the varargs call delivers it, so a caller-supplied array is
 * shared, not copied.
 */
package unnamed;

public final class ItemArray {
    public final Element[] items;

    public ItemArray(Element... items) {
        this.items = items;
    }
}
