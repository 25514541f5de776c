/*
 * Builds two lookup tables that turn enum ordinals into case numbers for switch statements: one
 * for ProtoType with 18 cases and one for ProtoValueType with 9. A switch reads the table at a
 * constant's ordinal and branches on the stored number, so the switch does not depend on the order
 * of the enum constants. Slots for constants not assigned here stay 0, which matches no case.
 */
package unnamed;

public abstract class ProtoTypeSwitchMaps {
   /**
    * Sized from values().length, so there is one slot per ProtoType constant, including any not
    * mapped below.
    */
   public static final int[] $SwitchMap$unnamed$ProtoType = new int[ProtoType.values().length];
   public static final int[] $SwitchMap$unnamed$ProtoValueType;

   static {
      // Each store has its own try, so a constant missing at run time raises NoSuchFieldError only
      // for itself; its slot stays 0 and the remaining assignments still run.
      try {
         // Example: if DOUBLE's ordinal is 3, slot 3 holds 1, and a switch on DOUBLE takes case 1.
         $SwitchMap$unnamed$ProtoType[ProtoType.DOUBLE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         $SwitchMap$unnamed$ProtoType[ProtoType.FLOAT.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         $SwitchMap$unnamed$ProtoType[ProtoType.INT64.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         $SwitchMap$unnamed$ProtoType[ProtoType.UINT64.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         $SwitchMap$unnamed$ProtoType[ProtoType.INT32.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         $SwitchMap$unnamed$ProtoType[ProtoType.FIXED64.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         $SwitchMap$unnamed$ProtoType[ProtoType.FIXED32.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         $SwitchMap$unnamed$ProtoType[ProtoType.BOOL.ordinal()] = 8;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         $SwitchMap$unnamed$ProtoType[ProtoType.GROUP.ordinal()] = 9;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         $SwitchMap$unnamed$ProtoType[ProtoType.MESSAGE.ordinal()] = 10;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         $SwitchMap$unnamed$ProtoType[ProtoType.STRING.ordinal()] = 11;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         $SwitchMap$unnamed$ProtoType[ProtoType.BYTES.ordinal()] = 12;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         $SwitchMap$unnamed$ProtoType[ProtoType.UINT32.ordinal()] = 13;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         $SwitchMap$unnamed$ProtoType[ProtoType.SFIXED32.ordinal()] = 14;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         $SwitchMap$unnamed$ProtoType[ProtoType.SFIXED64.ordinal()] = 15;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         $SwitchMap$unnamed$ProtoType[ProtoType.SINT32.ordinal()] = 16;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         $SwitchMap$unnamed$ProtoType[ProtoType.SINT64.ordinal()] = 17;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         $SwitchMap$unnamed$ProtoType[ProtoType.ENUM.ordinal()] = 18;
      } catch (NoSuchFieldError e) {
         ;
      }

      // Assigned here rather than at its declaration because the final field has no initializer
      // and must be set exactly once in this block.
      $SwitchMap$unnamed$ProtoValueType = new int[ProtoValueType.values().length];

      // Numbering restarts at 1 and is separate from ProtoType's, so FLOAT is 2 in the first table
      // and 3 in this one.
      try {
         $SwitchMap$unnamed$ProtoValueType[ProtoValueType.INT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         $SwitchMap$unnamed$ProtoValueType[ProtoValueType.LONG.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         $SwitchMap$unnamed$ProtoValueType[ProtoValueType.FLOAT.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         $SwitchMap$unnamed$ProtoValueType[ProtoValueType.DOUBLE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         $SwitchMap$unnamed$ProtoValueType[ProtoValueType.BOOLEAN.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         $SwitchMap$unnamed$ProtoValueType[ProtoValueType.STRING.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         $SwitchMap$unnamed$ProtoValueType[ProtoValueType.BYTE_STRING.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         $SwitchMap$unnamed$ProtoValueType[ProtoValueType.ENUM.ordinal()] = 8;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         $SwitchMap$unnamed$ProtoValueType[ProtoValueType.MESSAGE.ordinal()] = 9;
      } catch (NoSuchFieldError e) {
         ;
      }

   }
}
