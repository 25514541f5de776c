/*
 * Translates each FieldType constant into a case number from 1 to 17, stored at the constant's
 * ordinal, so a switch can branch on these numbers instead of on ordinals. The array is sized from
 * values() during class initialization. Any slot that is not assigned stays 0, which matches none
 * of the numbers.
 */
package unnamed;

public abstract class FieldTypeSwitchMap {
   /**
    * Indexed by ordinal, e.g. the slot at FieldType.STRING.ordinal() holds 15.
    */
   public static final int[] $SwitchMap$unnamed$FieldType = new int[FieldType.values().length];

   static {
      // Each assignment sits in its own try, so a constant that cannot be resolved at run time
      // throws NoSuchFieldError only for its own slot. The other constants still get their
      // numbers, and the skipped slot keeps 0.
      try {
         $SwitchMap$unnamed$FieldType[FieldType.BOOL.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$FieldType[FieldType.BYTES.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$FieldType[FieldType.DOUBLE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$FieldType[FieldType.ENUM.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$FieldType[FieldType.FIXED32.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$FieldType[FieldType.FIXED64.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$FieldType[FieldType.FLOAT.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$FieldType[FieldType.INT32.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$FieldType[FieldType.INT64.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$FieldType[FieldType.MESSAGE.ordinal()] = 10;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$FieldType[FieldType.SFIXED32.ordinal()] = 11;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$FieldType[FieldType.SFIXED64.ordinal()] = 12;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$FieldType[FieldType.SINT32.ordinal()] = 13;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$FieldType[FieldType.SINT64.ordinal()] = 14;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$FieldType[FieldType.STRING.ordinal()] = 15;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$FieldType[FieldType.UINT32.ordinal()] = 16;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$FieldType[FieldType.UINT64.ordinal()] = 17;
      } catch (NoSuchFieldError e) {}
   }
}
