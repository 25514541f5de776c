/*
 * Maps each SpinWheelGamePhaseType ordinal to a fixed case number for switch statements:
 * Registration 1, Playing 2, Completed 3, and 0 for any other constant.
 */
package unnamed;

import com.pk.data.serialize.SpinWheelGamePhaseType;

public abstract class SpinWheelPhaseOrdinalMap {
    public static final int[] $SwitchMap$com$pk$data$serialize$SpinWheelGamePhaseType;

    static {
        int[] is = new int[SpinWheelGamePhaseType.values().length];
        // Each store is guarded on its own, so a constant missing at run time leaves its slot at 0
        // instead of failing class initialisation.
        try {
            is[SpinWheelGamePhaseType.Registration.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SpinWheelGamePhaseType.Playing.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[SpinWheelGamePhaseType.Completed.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$pk$data$serialize$SpinWheelGamePhaseType = is;
    }
}
