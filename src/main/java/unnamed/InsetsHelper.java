/*
 * Builds window insets for subclasses. The constructor snapshots bounding rects from the source
 * WindowInsetsCompat for each of ten type bits (1, 2, 4 … 512): visibleRects gets the visible
 * rects, and stableRects gets the visibility-ignoring rects for every type except 8. Callers
 * record per-type Insets with setInsets, and applyDefaults then pushes them to setter hooks,
 * merging slots 0 and 1 into the system window insets. Subclasses must supply createWindowInsets,
 * setStableInsets and setSystemWindowInsets. The gesture and tappable-element setters do nothing
 * unless overridden.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

public abstract class InsetsHelper {
    /**
     * Stays null until the first setInsets call, which allocates ten slots. Each slot is located
     * by InsetsTypeIndex.indexOf of a type bit.
     */
    public Insets[] insets;
    /**
     * One slot per type bit from 1 to 512, matching the ten iterations of initRects.
     */
    public final Rect[][] visibleRects = new Rect[10][];
    public final Rect[][] stableRects = new Rect[10][];
    public final WindowInsetsCompat windowInsets;

    public InsetsHelper(WindowInsetsCompat windowInsetsCompat) {
        this.windowInsets = windowInsetsCompat;
        initRects(windowInsetsCompat);
    }

    public final void applyDefaults() {
        // If setInsets was never called, nothing is applied at all, not even the system window
        // insets.
        if (this.insets != null) {
            // Slots 0 and 1 are read directly rather than through indexOf. When either is unset,
            // the source's insets for type 1 or type 2 are used instead.
            Insets statusBars = this.insets[0];
            Insets navigationBars = this.insets[1];
            WindowInsetsCompat windowInsetsCompat = this.windowInsets;
            if (navigationBars == null) {
                navigationBars = windowInsetsCompat.impl.getInsets(2);
            }
            // The two values are combined with Insets.max, and the result is passed as the system
            // window insets.
            setSystemWindowInsets(Insets.max(statusBars == null ? windowInsetsCompat.impl.getInsets(1) : statusBars, navigationBars));
            Insets systemGestures = this.insets[InsetsTypeIndex.indexOf(16)];
            if (systemGestures != null) {
                setSystemGesturesInsets(systemGestures);
            }
            Insets mandatorySystemGestures = this.insets[InsetsTypeIndex.indexOf(32)];
            if (mandatorySystemGestures != null) {
                setMandatorySystemGesturesInsets(mandatorySystemGestures);
            }
            Insets tappableElement = this.insets[InsetsTypeIndex.indexOf(64)];
            if (tappableElement != null) {
                setTappableElementInsets(tappableElement);
            }
        }
    }

    public abstract WindowInsetsCompat createWindowInsets();

    public void initRects(WindowInsetsCompat windowInsetsCompat) {
        // Shifting left from 1 visits 1, 2, 4 … 512, which is exactly ten bits.
        for (int i = 1; i <= 512; i <<= 1) {
            List boundingRects = windowInsetsCompat.impl.getBoundingRects(i);
            int index = InsetsTypeIndex.indexOf(i);
            // The array is sized to the list, so toArray fills and returns it directly.
            Rect[] rectArr = new Rect[boundingRects.size()];
            this.visibleRects[index] = (Rect[]) boundingRects.toArray(rectArr);
            // Type 8 gets no stable rects, so its slot in stableRects stays null.
            if (i != 8) {
                List ignoringVisibilityRects = windowInsetsCompat.impl.getBoundingRectsIgnoringVisibility(i);
                Rect[] rectArr2 = new Rect[ignoringVisibilityRects.size()];
                this.stableRects[index] = (Rect[]) ignoringVisibilityRects.toArray(rectArr2);
            }
        }
    }

    public void setInsets(int typeMask, Insets value) {
        if (this.insets == null) {
            this.insets = new Insets[10];
        }
        // Every bit set in typeMask receives the same value; for example, a mask of 3 stores value
        // in the slots for type 1 and type 2.
        for (int i2 = 1; i2 <= 512; i2 <<= 1) {
            if ((typeMask & i2) != 0) {
                this.insets[InsetsTypeIndex.indexOf(i2)] = value;
            }
        }
    }

    public void setMandatorySystemGesturesInsets(Insets value) {
    }

    public abstract void setStableInsets(Insets value);

    public abstract void setSystemWindowInsets(Insets value);

    public void setSystemGesturesInsets(Insets value) {
    }

    public void setTappableElementInsets(Insets value) {
    }

    /**
     * Delegates to the main constructor with a WindowInsetsCompat built from a null source, so
     * initRects still runs.
     */
    public InsetsHelper() {
        this(new WindowInsetsCompat((WindowInsetsCompat) null));
    }
}
