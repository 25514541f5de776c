/*
 * Returns the shared BulletMessageRequest serializer singleton.
 */
package unnamed;

public final class SerializerCompanion12 {
   public final KSerializer serializer() {
      return BulletMessageRequestSerializer.INSTANCE;
   }
}
