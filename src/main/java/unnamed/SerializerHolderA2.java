/*
 * serializer returns the shared HolderA2Serializer instance on every call.
 */
package unnamed;

public final class SerializerHolderA2 {
   public final KSerializer serializer() {
      return HolderA2Serializer.INSTANCE;
   }
}
