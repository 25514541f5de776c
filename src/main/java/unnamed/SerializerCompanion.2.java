/*
 * Gives callers the CompanionSerializer.INSTANCE object on every serializer() call.
 */
package unnamed;

public final class SerializerCompanion {

    public final sw7 serializer() {
        return CompanionSerializer.INSTANCE;
    }
}
