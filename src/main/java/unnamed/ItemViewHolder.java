/*
 * An empty final subclass of lv8 that adds no members.
 */
package unnamed;

public final class ItemViewHolder extends lv8 {
}
