/*
 * Three severity levels, each with a lowercase text description and helpers for IGNORE and WARN.
 * STRICT is the only level for which both helpers return false.
 */
package unnamed;

public enum ReportLevel {
    IGNORE("ignore"),
    WARN("warn"),
    STRICT("strict");

    public static final q2d Companion = new q2d();
    public final String description;

    ReportLevel(String description) {
        this.description = description;
    }

    public final String getDescription() {
        return this.description;
    }

    public final boolean isIgnore() {
        return this == IGNORE;
    }

    public final boolean isWarning() {
        return this == WARN;
    }
}
