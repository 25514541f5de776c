/*
 * Returns the shared ModelSerializer22 singleton as this model's serializer.
 */
package unnamed;

public final class SerializerCompanion22 {
   public final KSerializer2 serializer() {
      return ModelSerializer22.INSTANCE;
   }
}
