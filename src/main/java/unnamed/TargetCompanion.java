package unnamed;

public final class TargetCompanion {
    public final ValueSerializer serializer() {
        return SerializerProviderTarget.INSTANCE;
    }
}
