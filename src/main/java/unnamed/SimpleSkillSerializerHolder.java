/*
 * Returns the shared NetworkSimpleSkillDataSerializer instance as a KSerializer2.
 */
package unnamed;

public final class SimpleSkillSerializerHolder {
    public final KSerializer2 serializer() {
        return NetworkSimpleSkillDataSerializer.INSTANCE;
    }
}
