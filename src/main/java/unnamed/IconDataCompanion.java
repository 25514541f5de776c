package unnamed;

public final class IconDataCompanion {
    /**
     * Returns the shared NetworkGachaSerializer instance as the serializer.
     */
    public final KSerializer2 serializer() {
        return NetworkGachaSerializer.INSTANCE;
    }
}
