package unnamed;

public final class OrderPlayerRequestSerializerHolder {
    public final KSerializer serializer() {
        return OrderPlayerRequestSerializer.INSTANCE;
    }
}
