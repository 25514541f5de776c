/*
 * Supplies the shared BadgeWallSerializer instance as the serializer for this type.
 */
package unnamed;

public final class Companion2 {
   public final KSerializer2 serializer() {
      return BadgeWallSerializer.INSTANCE;
   }
}
