/*
 * Builds lookup tables that map the ordinals of two network enums, exposure level and record
 * status, to case numbers starting at 1, so a switch can index a table by ordinal().
 */
package unnamed;

import com.pk.data.serialize.powerful_exposure.NetworkPowerfulExposureLevel;
import com.pk.data.serialize.powerful_exposure.NetworkPowerfulExposureRecordStatus;

public abstract class PowerfulExposureSwitchMaps {
    public static final int[] $SwitchMap$com$pk$data$serialize$powerful_exposure$NetworkPowerfulExposureLevel;
    public static final int[] $SwitchMap$com$pk$data$serialize$powerful_exposure$NetworkPowerfulExposureRecordStatus;

    static {
        // Missing enum constants at runtime are skipped
        int[] levels = new int[NetworkPowerfulExposureLevel.values().length];
        // Each table is sized from values() at run time, so the slot of any constant not listed
        // stays 0 and matches no case. For example, levels[Standard.ordinal()] holds 2 wherever
        // Standard sits in the enum.
        try {
            levels[NetworkPowerfulExposureLevel.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            levels[NetworkPowerfulExposureLevel.Standard.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            levels[NetworkPowerfulExposureLevel.Preferred.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            levels[NetworkPowerfulExposureLevel.Excellent.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Level table: None, Standard, Preferred and Excellent map to 1 through 4 in that order.
        $SwitchMap$com$pk$data$serialize$powerful_exposure$NetworkPowerfulExposureLevel = levels;
        // Status table: Pending, Applied, Exposing, Exposed and Canceled map to 1 through 5 in
        // that order.
        int[] statuses = new int[NetworkPowerfulExposureRecordStatus.values().length];
        try {
            statuses[NetworkPowerfulExposureRecordStatus.Pending.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[NetworkPowerfulExposureRecordStatus.Applied.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[NetworkPowerfulExposureRecordStatus.Exposing.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[NetworkPowerfulExposureRecordStatus.Exposed.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[NetworkPowerfulExposureRecordStatus.Canceled.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        // Both tables are assigned only after every slot has been filled, so a reader never sees a
        // half-built table.
        $SwitchMap$com$pk$data$serialize$powerful_exposure$NetworkPowerfulExposureRecordStatus = statuses;
    }
}
