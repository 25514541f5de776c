/*
 * Marker interface that adds no members to SetLike.
 */
package unnamed;

public interface VisualTypeList extends SetLike {
}
