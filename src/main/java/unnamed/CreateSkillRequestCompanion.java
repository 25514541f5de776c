package unnamed;

public final class CreateSkillRequestCompanion {
    /**
     * Returns the shared serializer instance used for CreateSkillRequest.
     */
    public final KSerializer serializer() {
        return CreateSkillRequestSerializer.INSTANCE;
    }
}
