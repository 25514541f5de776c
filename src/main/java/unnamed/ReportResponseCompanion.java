/*
 * Returns the shared ReportResponse serializer instance from a serializer() accessor.
 */
package unnamed;

public final class ReportResponseCompanion {
    public final ValueSerializer serializer() {
        return ReportResponseSerializer.INSTANCE;
    }
}
