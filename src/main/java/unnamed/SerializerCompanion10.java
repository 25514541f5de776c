/*
 * Returns the shared ModelSerializer10 singleton as this model's serializer.
 */
package unnamed;

public final class SerializerCompanion10 {
   public final KSerializer2 serializer() {
      return ModelSerializer10.INSTANCE;
   }
}
