/*
 * Serializable singleton with no fields: every SetupRequest equals any other, hashes to one fixed
 * constant and prints as Setup. Its serializer comes from a lazy holder.
 */
package unnamed;

@Serializable
public final class SetupRequest implements SerializableType {
    public static final LazyValue lazySerializer;
    public static final SetupRequest INSTANCE;

    static {
        INSTANCE = new SetupRequest();
        // The serializer is created on the first getValue in publication mode, from a
        // FactoryProvider with code 19.
        LazyValue serializerHolder = LazyFactory.lazy(LazyMode.PUBLICATION, new FactoryProvider(19));
        lazySerializer = serializerHolder;
    }

    public final KSerializer serializer() {
        Object serializer = lazySerializer.getValue();
        return (KSerializer)serializer;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other ? true : other instanceof SetupRequest;
    }

    @Override
    public final int hashCode() {
        return -2013620562;
    }

    @Override
    public final String toString() {
        return "Setup";
    }
}
