/*
 * Holds a key with two clashing values and builds an IllegalArgumentException that names both
 * entries.
 */
package unnamed;

public final class DuplicateKeyEntry {
   public final Object key;
   public final Object firstValue;
   public final Object secondValue;

   public DuplicateKeyEntry(Object key, Object firstValue, Object secondValue) {
      this.key = key;
      this.firstValue = firstValue;
      this.secondValue = secondValue;
   }

   public final IllegalArgumentException createException() {
      Object key = this.key;
      String keyText = String.valueOf(key);
      String firstText = String.valueOf(this.firstValue);
      String keyText2 = String.valueOf(key);
      String secondText = String.valueOf(this.secondValue);
      // For key k with values 1 and 2, the message reads "Multiple entries with same key: k=1 and
      // k=2"; String.valueOf prints null as "null".
      String message = ObjectUtils.concatFour(ObjectUtils.buildFiveStrings("Multiple entries with same key: ", keyText, "=", firstText, " and "), keyText2, "=", secondText);
      return new IllegalArgumentException(message);
   }
}
