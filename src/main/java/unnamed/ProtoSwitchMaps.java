/*
 * Holds two static int arrays, indexed by enum ordinal, that map each WireFieldType and
 * WireJavaType constant to a case number starting at 1, so a switch can branch on
 * array[value.ordinal()] with fixed labels. Both arrays are filled once in the static initializer,
 * the field-type table first. Each assignment sits in its own try that ignores NoSuchFieldError,
 * so a constant missing at run time leaves its slot at 0 instead of failing class initialization.
 */
package unnamed;

/**
 * Ordinal-to-case tables used by switch statements over the wire type enums.
 */
public abstract class ProtoSwitchMaps {

  /**
   * Sized from values().length so every ordinal is a valid index; a slot not assigned below keeps
   * Java's default 0, which matches no case number.
   */
  public static final int[] $SwitchMap$unnamed$WireFieldType = new int[WireFieldType.values().length];
  public static final int[] $SwitchMap$unnamed$WireJavaType;

  static {
    try {
      // DOUBLE maps to 1, FLOAT to 2 and so on up to ENUM at 18; these are case labels, not
      // ordinals, so reordering the enum leaves them unchanged.
      $SwitchMap$unnamed$WireFieldType[WireFieldType.DOUBLE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$WireFieldType[WireFieldType.FLOAT.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$WireFieldType[WireFieldType.INT64.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$WireFieldType[WireFieldType.UINT64.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$WireFieldType[WireFieldType.INT32.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$WireFieldType[WireFieldType.FIXED64.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$WireFieldType[WireFieldType.FIXED32.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$WireFieldType[WireFieldType.BOOL.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$WireFieldType[WireFieldType.STRING.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$WireFieldType[WireFieldType.BYTES.ordinal()] = 10;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$WireFieldType[WireFieldType.UINT32.ordinal()] = 11;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$WireFieldType[WireFieldType.SFIXED32.ordinal()] = 12;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$WireFieldType[WireFieldType.SFIXED64.ordinal()] = 13;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$WireFieldType[WireFieldType.SINT32.ordinal()] = 14;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$WireFieldType[WireFieldType.SINT64.ordinal()] = 15;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$WireFieldType[WireFieldType.GROUP.ordinal()] = 16;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$WireFieldType[WireFieldType.MESSAGE.ordinal()] = 17;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$WireFieldType[WireFieldType.ENUM.ordinal()] = 18;
    } catch (NoSuchFieldError e) {}
    // Allocated here rather than at its declaration, with the same ordinal-sized rule and 1-based
    // numbering, from INT at 1 to MESSAGE at 9.
    $SwitchMap$unnamed$WireJavaType = new int[WireJavaType.values().length];
    try {
      $SwitchMap$unnamed$WireJavaType[WireJavaType.INT.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$WireJavaType[WireJavaType.LONG.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$WireJavaType[WireJavaType.FLOAT.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$WireJavaType[WireJavaType.DOUBLE.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$WireJavaType[WireJavaType.BOOLEAN.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$WireJavaType[WireJavaType.STRING.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$WireJavaType[WireJavaType.BYTE_STRING.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$WireJavaType[WireJavaType.ENUM.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$WireJavaType[WireJavaType.MESSAGE.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
  }
}
