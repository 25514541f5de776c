/*
 * Returns the shared SerializerHolder instance as this type's serializer.
 */
package unnamed;

public final class SerializerAccessor2 {
   public final KSerializer2 serializer() {
      return SerializerHolder.instance;
   }
}
