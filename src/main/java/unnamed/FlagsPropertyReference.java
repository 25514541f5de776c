/*
 * Property reference that reads and writes the int flags field of a FlagsHolder receiver. It boxes
 * the value on get and unboxes any Number on set.
 */
package unnamed;

public final class FlagsPropertyReference extends MutablePropertyReference1Impl {
   public static final int defaultFlags;

   public FlagsPropertyReference() {
      super(FlagsHolder.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);
   }

   @Override
   public final void set(Object receiver, Object value) {
      ((FlagsHolder)receiver).flags = ((Number)value).intValue();
   }

   @Override
   public final Object get(Object receiver) {
      return ((FlagsHolder)receiver).flags;
   }

   static {
      defaultFlags = 0;
   }
}
