/*
 * Names three data-type choices, each carrying the string value exposed through value and
 * getValue.
 */
package unnamed;

public enum CustomDataType {
   CustomData("custom_data"),
   OperationalData("operational_data"),
   CustomAndOperationalData("custom_and_operational_data");

   public final String value;

   private CustomDataType(String value) {
      this.value = value;
   }

   public final String getValue() {
      return this.value;
   }
}
