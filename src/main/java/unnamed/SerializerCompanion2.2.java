/*
 * Gives callers the CompanionSerializer2.INSTANCE object on every serializer() call.
 */
package unnamed;

public final class SerializerCompanion2 {

    public final sw7 serializer() {
        return CompanionSerializer2.INSTANCE;
    }
}
