/*
 * serializer() returns the shared NotifSettingsRequestSerializer instance.
 */
package unnamed;

public final class RequestSerializerHolder {
    public final KSerializer2 serializer() {
        return NotifSettingsRequestSerializer.INSTANCE;
    }
}
