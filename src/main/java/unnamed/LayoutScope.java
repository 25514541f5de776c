/*
 * Density scope that also reports its layout direction and whether that direction is
 * right-to-left.
 */
package unnamed;

public interface LayoutScope extends DensityInterface {
	boolean isRightToLeft();

	LayoutDirection getLayoutDirection();
}
