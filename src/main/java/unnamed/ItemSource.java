/*
 * Gets an Item by its int position.
 */
package unnamed;

public interface ItemSource {
    Item get(int i);
}
