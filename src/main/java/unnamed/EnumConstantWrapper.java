/*
 * Concrete EnumConstant subclass that passes its name and ordinal straight to the base
 * constructor.
 */
package unnamed;

public final class EnumConstantWrapper extends EnumConstant {
   public EnumConstantWrapper(String name, int ordinal) {
      super(name, ordinal);
   }
}
