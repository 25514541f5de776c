/*
 * Companion whose serializer() returns the shared SerializerHolder.instance.
 */
package unnamed;

public final class SerializerCompanion11 {
   public final KSerializer2 serializer() {
      return SerializerHolder.instance;
   }
}
