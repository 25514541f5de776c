/*
 * Exposes ValueSerializer.instance as its KSerializer2; each call returns that same static
 * instance.
 */
package unnamed;

public final class SerializerHolder {
    public final KSerializer2 serializer() {
        return ValueSerializer.instance;
    }
}
