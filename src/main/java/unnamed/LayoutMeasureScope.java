/*
 * Interface that reports a density, a size held in a long, and a layout direction.
 */
package unnamed;

public interface LayoutMeasureScope {
    DensityInterface getDensity();

    long getSize();

    LayoutDirection getLayoutDirection();
}
