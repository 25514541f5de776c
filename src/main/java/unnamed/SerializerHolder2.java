/*
 * Hands out the shared EntrySerializer instance as a KSerializer2.
 */
package unnamed;

public final class SerializerHolder2 {

    public final KSerializer2 serializer() {
        EntrySerializer entrySerializer = EntrySerializer.INSTANCE;
        return entrySerializer;
    }
}
