/*
 * Returns the single shared NetworkGachaInfoSerializer instance.
 */
package unnamed;

public final class NetworkGachaInfoSerializerHolder {
   public final KSerializer2 serializer() {
      return NetworkGachaInfoSerializer.INSTANCE;
   }
}
