/*
 * serializer() returns the shared IntervalSerializer instance on every call.
 */
package unnamed;

public final class RequestCompanion {
    public final KSerializer serializer() {
        return IntervalSerializer.INSTANCE;
    }
}
