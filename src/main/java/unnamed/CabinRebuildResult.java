/*
 * Marker type that adds no members of its own to ResponseError.
 */
package unnamed;

public interface CabinRebuildResult extends ResponseError {
}
