/*
 * Gives layout info for a cached layout provider under constraints passed as a long.
 */
package unnamed;

public interface LayoutInfoSource {
   LayoutInfo getLayoutInfo(CachedLayoutProvider provider, long constraints);
}
