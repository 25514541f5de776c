/*
 * Runnable whose behaviour is fixed by the constructor used. The layout form (kind 0) only clears
 * the enabled flag when run. The controller form (kind 1) stores the requested default
 * data-collection state in the controller's measurement core and logs if that state was already
 * set or disagrees with the actual status. It then refreshes the controller.
 */
package unnamed;

import androidx.media3.ui.AspectRatioFrameLayout;

import java.util.Objects;

public final class DataCollectionRunnable implements Runnable {
    public final int kind;
    public final Object target;
    /**
     * Not final, because kind 0 clears it when run; for kind 1 it holds the requested default.
     */
    public boolean enabled;

    public DataCollectionRunnable(AspectRatioFrameLayout aspectRatioFrameLayout) {
        this.kind = 0;
        this.target = aspectRatioFrameLayout;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                this.enabled = false;
                return;
            default:
                DataCollectionController controller = (DataCollectionController) target;
                MeasurementCore core = (MeasurementCore) controller.core;
                // Captured before the default is replaced, so the check below can tell whether the
                // update changed the enabled status.
                boolean wasEnabled = core.isEnabled();
                Boolean previous = core.dataCollectionDefault;
                boolean fallback = false;
                // A missing previous default counts as false.
                boolean previousValue = previous != null && previous.booleanValue();
                boolean enabled = this.enabled;
                core.dataCollectionDefault = Boolean.valueOf(enabled);
                if (previousValue == enabled) {
                    MeasurementLog log = core.log;
                    MeasurementCore.checkInitialized(log);
                    log.verbose.logValue(Boolean.valueOf(enabled), "Default data collection state already set to");
                }
                // Warns when the enabled status is unchanged from before the update, or when it
                // differs from the stored default (null counting as false).
                if (core.isEnabled() == wasEnabled || core.isEnabled() != (core.dataCollectionDefault != null && core.dataCollectionDefault.booleanValue() ? true : fallback)) {
                    MeasurementLog log2 = core.log;
                    MeasurementCore.checkInitialized(log2);
                    log2.warning.logValues("Default data collection is different than actual status", Boolean.valueOf(enabled), Boolean.valueOf(wasEnabled));
                }
                controller.refresh();
                return;
        }
    }

    public DataCollectionRunnable(DataCollectionController controller, boolean enabled) {
        this.kind = 1;
        this.enabled = enabled;
        // A null controller throws here, before any field refers to it.
        Objects.requireNonNull(controller);
        this.target = controller;
    }
}
