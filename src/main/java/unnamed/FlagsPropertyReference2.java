/*
 * Mutable property reference for the int flags field of MetadataNode, whose get and set take the
 * receiver as an argument.
 */
package unnamed;

public final class FlagsPropertyReference2 extends MutablePropertyReference {
   public static final FlagsPropertyReference2 INSTANCE = new FlagsPropertyReference2(MetadataNode.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);

   /**
    * Accepts any Number and narrows it with intValue, so an out-of-range Long is truncated.
    */
   @Override
   public final void set(Object receiver, Object value) {
      ((MetadataNode) receiver).flags = ((Number) value).intValue();
   }

   @Override
   public final Object get(Object receiver) {
      return ((MetadataNode) receiver).flags;
   }

   public FlagsPropertyReference2(Class owner, String name, String signature, int flags) {
      super(owner, name, signature, flags);
   }
}
