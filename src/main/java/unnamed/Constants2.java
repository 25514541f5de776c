/*
 * Holds one shared InsetsControllerHelper, built with argument 14 when the interface initializes.
 */
package unnamed;

public interface Constants2 {
	InsetsControllerHelper DEFAULT_FACTORY = new InsetsControllerHelper(14);
}
