/*
 * A measure policy that hands sizing to a MeasureSizer. It returns a layout whose PlacementBlock
 * reuses the same sizer, children and placement map. The dependency state is read before sizing
 * and the alignment state after, and both read results are discarded. Mode only picks the tag
 * given to PlacementBlock: 0 for mode 0, and 1 for any other mode.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

public final class LayoutMeasurePolicy implements MeasurePolicy {
    public final int mode;
    public final AnchorSource alignmentState;
    public final AnchorSource dependencyState;
    public final DensityValue density;
    public final MeasureSizer sizer;

    public LayoutMeasurePolicy(AnchorSource anchorSource, MeasureSizer measureSizer, DensityValue densityValue, AnchorSource anchorSource2, int mode) {
        this.mode = mode;
        this.dependencyState = anchorSource;
        this.sizer = measureSizer;
        this.density = densityValue;
        this.alignmentState = anchorSource2;
    }

    @Override // unnamed.MeasurePolicy
    public final LayoutInfo measure(DensityScope densityScope, List list, long constraints) {
        int i = this.mode;
        MeasureSizer measureSizer = this.sizer;
        StateHolder stateHolder = this.alignmentState;
        StateHolder stateHolder2 = this.dependencyState;
        switch (i) {
            case 0:
                // computeSize receives this map, and PlacementBlock gets the same instance, so
                // placement works from whatever measuring left in it.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                stateHolder2.getValue();
                long size = measureSizer.computeSize(constraints, densityScope.getLayoutDirection(), this.density, list, linkedHashMap);
                stateHolder.getValue();
                // The packed size holds the width in the high 32 bits and the height in the low 32 bits.
                return DensityScope.layout(densityScope, (int) (size >> 32), (int) (size & 4294967295L), new PlacementBlock(measureSizer, list, linkedHashMap, 0));
            // Every mode other than 0 lands here. It differs only in passing tag 1 to
            // PlacementBlock.
            default:
                LinkedHashMap placements = new LinkedHashMap();
                stateHolder2.getValue();
                long measuredSize = measureSizer.computeSize(constraints, densityScope.getLayoutDirection(), this.density, list, placements);
                stateHolder.getValue();
                // The same unpacking as above: a packed value of (200L << 32) | 80 gives width 200
                // and height 80.
                return DensityScope.layout(densityScope, (int) (measuredSize >> 32), (int) (measuredSize & 4294967295L), new PlacementBlock(measureSizer, list, placements, 1));
        }
    }
}
