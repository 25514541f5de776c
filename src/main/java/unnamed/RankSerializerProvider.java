package unnamed;

public final class RankSerializerProvider {
    public final KSerializer serializer() {
        return NetworkRankDataSerializer.INSTANCE;
    }
}
