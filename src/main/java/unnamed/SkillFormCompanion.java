/*
 * Provides RoomSeatInfoSerializer.INSTANCE as the serializer returned by serializer().
 */
package unnamed;

public final class SkillFormCompanion {
    public final KSerializer2 serializer() {
        return RoomSeatInfoSerializer.INSTANCE;
    }
}
