/*
 * Returns the shared ModelSerializer42 singleton as this model's serializer.
 */
package unnamed;

public final class SerializerCompanion42 {
   public final KSerializer2 serializer() {
      return ModelSerializer42.INSTANCE;
   }
}
