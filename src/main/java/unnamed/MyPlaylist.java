/*
 * A singleton with value-based equality: any two MyPlaylist objects are equal, hashCode is a fixed
 * constant and toString is the type name. The serializer comes from SerializerInitializer(2),
 * created lazily in PUBLICATION mode on the first serializer() call.
 */
package unnamed;

@Serializable2
public final class MyPlaylist implements SerializableType {
    public static final ValueHolder6 serializerLazy;

    static {
        LazyMode publication = LazyMode.PUBLICATION;
        ValueHolder6 serializerLazy2 = LazyFactory2.lazyWithMode(publication, new SerializerInitializer(2));
        serializerLazy = serializerLazy2;
    }

    public static final MyPlaylist INSTANCE = new MyPlaylist();

    @Override
    public boolean equals(Object o1) {
        if (this != o1) {
            return o1 instanceof MyPlaylist;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -137274718;
    }

    @Override
    public String toString() {
        return "MyPlaylist";
    }

    public final KSerializer2 serializer() {
        return (KSerializer2) serializerLazy.getValue();
    }
}
