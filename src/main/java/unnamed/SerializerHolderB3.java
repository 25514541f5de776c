/*
 * serializer returns the shared NetworkStatusInfoSerializer instance on every call.
 */
package unnamed;

public final class SerializerHolderB3 {
   public final KSerializer serializer() {
      return NetworkStatusInfoSerializer.INSTANCE;
   }
}
