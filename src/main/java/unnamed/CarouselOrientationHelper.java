/*
 * Adapts a CarouselLayoutManager to the OrientationHelper measuring interface, answering each
 * space, padding and offset query from the manager's own fields. The stored orientation picks the
 * formula in every method: 0 takes one branch, and any other value falls to the default branch.
 */
package unnamed;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselOrientationHelper extends OrientationHelper {

	public final int orientation;
	public final CarouselLayoutManager layoutManager;
	public CarouselOrientationHelper(CarouselLayoutManager carouselLayoutManager, int i) {
		// The superclass gets the opposite axis: orientation 1 passes 0, any other value passes 1,
		// and the second argument is always 2.
		super(i == 1 ? 0 : 1, 2);
		this.orientation = i;
		this.layoutManager = carouselLayoutManager;
	}

	@Override
	public final int getTotalSpace() {
		return switch (this.orientation) {
			case 0 -> this.layoutManager.totalSpace;
			// For a non-zero orientation the start padding is subtracted, e.g. totalSpace 1000
			// with start padding 40 gives 960.
			default -> this.layoutManager.totalSpace - this.layoutManager.getStartPadding();
		};
	}

	@Override
	public final int getStartAfterPadding() {
		return switch (this.orientation) {
			case 0 -> this.layoutManager.getStartOffset();
			default -> 0;
		};
	}

	@Override
	public final int getEndAfterPadding() {
		return switch (this.orientation) {
			case 0 -> this.layoutManager.orientationSize - this.layoutManager.getEndPadding();
			default -> this.layoutManager.orientationSize;
		};
	}

	@Override
	public final int getDecoratedMeasurement() {
		return switch (this.orientation) {
			case 0 -> 0;
			default -> this.layoutManager.hasDecoration() ? this.layoutManager.orientationSize : 0;
		};
	}

	@Override
	public final int getDecoratedStart() {
		return switch (this.orientation) {
			case 0 -> 0;
			default -> this.layoutManager.getEndOffset();
		};
	}
}
