/*
 * Wraps an element serializer in a new SerializerWrapper; a null argument throws at getClass.
 */
package unnamed;

public final class SerializerWrapperFactory {
   public final <T> KSerializer2 serializer(KSerializer2 typeSerializer) {
      typeSerializer.getClass();
      return  new SerializerWrapper(typeSerializer);
   }
}
