/*
 * Returns whatever SerializerObject.INSTANCE holds, and keeps no state of its own.
 */
package unnamed;

public final class SerializerHolder11 {
    public final KSerializer2 serializer() {
        return SerializerObject.INSTANCE;
    }
}
