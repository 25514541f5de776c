package unnamed;

public final class LabelInfoCompanion {
    /**
     * Returns the one shared LabelInfoSerializer instance.
     */
    public final KSerializer serializer() {
        return LabelInfoSerializer.INSTANCE;
    }
}
