/*
 * Two task types, each with a short key from toKey and a use-case name from toUseCase.
 */
package unnamed;

public enum MtmlTaskType {
    MTML_INTEGRITY_DETECT,
    MTML_APP_EVENT_PREDICTION;

    public final String toKey() {
        switch (this) {
            case MTML_INTEGRITY_DETECT:
                return "integrity_detect";
            case MTML_APP_EVENT_PREDICTION:
                return "app_event_pred";
            // Unreachable while the enum has only these two constants.
            default:
                ho1.c();
                return null;
        }
    }

    /**
     * Use-case names differ from constant names: MTML_APP_EVENT_PREDICTION maps to
     * MTML_APP_EVENT_PRED.
     */
    public final String toUseCase() {
        switch (this) {
            case MTML_INTEGRITY_DETECT:
                return "MTML_INTEGRITY_DETECT";
            case MTML_APP_EVENT_PREDICTION:
                return "MTML_APP_EVENT_PRED";
            default:
                ho1.c();
                return null;
        }
    }
}
