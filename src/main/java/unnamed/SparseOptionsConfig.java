/*
 * Immutable option set copied from a SparseOptionsConfigBuilder on top of the
 * SelectionParametersBase state. It holds eleven scalar settings, a per-index map of overrides and
 * a sparse set of flagged indices. equals checks the exact class, the superclass state, the
 * scalars, the keys of flaggedIndices, and overrideMaps entry by entry. hashCode folds the
 * superclass hash and the scalars with multiplier 31 and leaves out the two sparse collections;
 * since it uses only fields that equals also compares, equal objects still hash alike.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.Map;
import java.util.Set;

public final class SparseOptionsConfig extends SelectionParametersBase {
    public static final int DEFAULT_VALUE = 0;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final boolean fifthFlag;
    public final boolean sixthFlag;
    public final boolean seventhFlag;
    public final int modeFlags;
    public final boolean eighthFlag;
    public final boolean ninthFlag;
    public final boolean tenthFlag;
    public final SparseArray overrideMaps;
    public final SparseBooleanArray flaggedIndices;

    static {
        new SparseOptionsConfigBuilder();
    }

    /**
     * The two sparse collections are assigned by reference from the builder, not copied.
     */
    public SparseOptionsConfig(SparseOptionsConfigBuilder builder) {
        super(builder);
        this.firstFlag = builder.firstFlag;
        this.secondFlag = builder.secondFlag;
        this.thirdFlag = builder.thirdFlag;
        this.fourthFlag = builder.fourthFlag;
        this.fifthFlag = builder.fifthFlag;
        this.sixthFlag = builder.sixthFlag;
        this.seventhFlag = builder.seventhFlag;
        this.modeFlags = builder.modeFlags;
        this.eighthFlag = builder.eighthFlag;
        this.ninthFlag = builder.ninthFlag;
        this.tenthFlag = builder.tenthFlag;
        this.overrideMaps = builder.overrideMaps;
        this.flaggedIndices = builder.flaggedIndices;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class must match, so a subclass instance is never equal, and the superclass
        // fields must also compare equal.
        if (obj == null || SparseOptionsConfig.class != obj.getClass() || !super.equals(obj)) {
            return false;
        }
        SparseOptionsConfig sparseOptionsConfig = (SparseOptionsConfig) obj;
        if (this.firstFlag != sparseOptionsConfig.firstFlag || this.secondFlag != sparseOptionsConfig.secondFlag || this.thirdFlag != sparseOptionsConfig.thirdFlag || this.fourthFlag != sparseOptionsConfig.fourthFlag || this.fifthFlag != sparseOptionsConfig.fifthFlag || this.sixthFlag != sparseOptionsConfig.sixthFlag || this.seventhFlag != sparseOptionsConfig.seventhFlag || this.modeFlags != sparseOptionsConfig.modeFlags || this.eighthFlag != sparseOptionsConfig.eighthFlag || this.ninthFlag != sparseOptionsConfig.ninthFlag || this.tenthFlag != sparseOptionsConfig.tenthFlag) {
            return false;
        }
        // For flaggedIndices only keys are compared: the sizes must match and each key here must
        // exist in the other; the stored booleans are not read.
        SparseBooleanArray sparseBooleanArray = sparseOptionsConfig.flaggedIndices;
        SparseBooleanArray sparseBooleanArray2 = this.flaggedIndices;
        int size = sparseBooleanArray2.size();
        if (sparseBooleanArray.size() != size) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            if (sparseBooleanArray.indexOfKey(sparseBooleanArray2.keyAt(i)) < 0) {
                return false;
            }
        }
        SparseArray sparseArray = sparseOptionsConfig.overrideMaps;
        SparseArray sparseArray2 = this.overrideMaps;
        int size2 = sparseArray2.size();
        if (sparseArray.size() != size2) {
            return false;
        }
        for (int i2 = 0; i2 < size2; i2++) {
            // Each override key must exist in the other config; the maps at that key must match in
            // size, and every entry must have the same key and a value equal under
            // RequestIds.areEqual.
            int iIndexOfKey = sparseArray.indexOfKey(sparseArray2.keyAt(i2));
            if (iIndexOfKey < 0) {
                return false;
            }
            Map map = (Map) sparseArray2.valueAt(i2);
            Map map2 = (Map) sparseArray.valueAt(iIndexOfKey);
            int size3 = map.size();
            if (map2.size() != size3) {
                return false;
            }
            // For example, {3 -> {g -> a}} equals {3 -> {g -> a}}, but against {4 -> {g -> a}} the
            // key lookup returns a negative index and equals returns false.
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                TrackGroups key = (TrackGroups) entry.getKey();
                if (!map2.containsKey(key) || !RequestIds.areEqual(entry.getValue(), map2.get(key))) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from super.hashCode() + 31, then multiplies by 31 and adds each flag (1 or 0) or
        // modeFlags in declaration order; with everything false or 0 and a super hash h, the
        // result is (h + 31) * 31^11 in int arithmetic.
        return (((((((((((super.hashCode() + 31) * 31 + (this.firstFlag ? 1 : 0)) * 31 + (this.secondFlag ? 1 : 0)) * 31 + (this.thirdFlag ? 1 : 0)) * 31 + (this.fourthFlag ? 1 : 0)) * 31 + (this.fifthFlag ? 1 : 0)) * 31 + (this.sixthFlag ? 1 : 0)) * 31 + (this.seventhFlag ? 1 : 0)) * 31 + this.modeFlags) * 31 + (this.eighthFlag ? 1 : 0)) * 31 + (this.ninthFlag ? 1 : 0)) * 31 + (this.tenthFlag ? 1 : 0);
    }
}
