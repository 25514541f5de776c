/*
 * Accessor whose serializer method returns the shared NetworkUserSerializer.INSTANCE.
 */
package unnamed;

public final class SerializerAccess2 {
   public final KSerializer2 serializer() {
      return NetworkUserSerializer.INSTANCE;
   }
}
