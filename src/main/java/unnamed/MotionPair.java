/*
 * Keeps a primary and a secondary index in Counters and moves a MotionController along with the
 * primary. The controller is built with 30 and 100 for mode 1 and with 90 and 200 otherwise.
 * setValues updates all three after checking that primary is not negative.
 */
package unnamed;

/**
 * Holds a primary and a secondary int state together with a motion controller seeded from the
 * primary value; {@link #mode} selects the controller's window and extra counts.
 */
public final class MotionPair {
    public Object value;
    public final int mode;
    public final Counter primary;
    public final Counter secondary;
    public final MotionController motion;
    public boolean dirty;

    public MotionPair(int primary, int secondary, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.primary = androidx.compose.runtime.e.b(primary);
                this.secondary = androidx.compose.runtime.e.b(secondary);
                this.motion = new MotionController(primary, 30, 100);
                break;
            default:
                this.primary = androidx.compose.runtime.e.b(primary);
                this.secondary = androidx.compose.runtime.e.b(secondary);
                this.motion = new MotionController(primary, 90, 200);
        }
    }

    public final void setValues(int primary, int secondary) {
        int mode = this.mode;
        Counter secondary2 = this.secondary;
        MotionController motion = this.motion;
        Counter primary2 = this.primary;
        switch (mode) {
            case 0:
                // The int is widened to float for the comparison, so any negative primary reaches
                // ArgumentChecks.fail. With -1, mode 0 gives the plain message, while other modes
                // append the value, as in "Index should be non-negative (-1)".
                if (!(primary >= 0.0f)) {
                    ArgumentChecks.fail("Index should be non-negative");
                }
                // The primary counter is set before the controller update and the secondary one
                // after it, so all three change in one call.
                primary2.setValue(primary);
                motion.update(primary);
                secondary2.setValue(secondary);
                break;
            default:
                if (!(primary >= 0.0f)) {
                    ArgumentChecks.fail("Index should be non-negative (" + primary + ")");
                }
                primary2.setValue(primary);
                motion.update(primary);
                secondary2.setValue(secondary);
        }
    }
}
