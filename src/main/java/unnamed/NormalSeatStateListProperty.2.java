/*
 * Property reference that reads GachaRecordWrapper.normalSeatStateList. The singleton is given the
 * owner class, the property name, the JVM getter signature and 0 for flags.
 */
package unnamed;

public final class NormalSeatStateListProperty extends PropertyAccessor {
   public static final NormalSeatStateListProperty INSTANCE = new NormalSeatStateListProperty(GachaRecordWrapper.class, "normalSeatStateList", "getNormalSeatStateList()Ljava/util/List;", 0);

   @Override
   public final Object get(Object receiver) {
      return ((GachaRecordWrapper)receiver).normalSeatStateList;
   }

   public NormalSeatStateListProperty(Class owner, String name, String signature, int flags) {
      super(owner, name, signature, flags);
   }
}
