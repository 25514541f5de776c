/*
 * Returns the shared NoblePageInfoSerializer instance as this type's serializer.
 */
package unnamed;

public final class LazySerializerAccessor {
   public final KSerializer2 serializer() {
      return NoblePageInfoSerializer.instance;
   }
}
