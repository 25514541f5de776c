/*
 * Returns SerializerSingleton.INSTANCE, the same object on every call.
 */
package unnamed;

public final class SerializerProvider20 {

    public final KSerializer2 serializer() {
        return SerializerSingleton.INSTANCE;
    }
}
