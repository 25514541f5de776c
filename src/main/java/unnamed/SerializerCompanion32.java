/*
 * Returns the shared login request serializer singleton from its INSTANCE field.
 */
package unnamed;

public final class SerializerCompanion32 {
   public final KSerializer2 serializer() {
      return WeChatLoginRequestSerializer.INSTANCE;
   }
}
