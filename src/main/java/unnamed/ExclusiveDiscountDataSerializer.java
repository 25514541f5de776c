/*
 * Encodes and decodes ExclusiveDiscountData as a structure with one int element,
 * companion_discount, at index 0. One static descriptor serves both directions.
 */
package unnamed;

public final class ExclusiveDiscountDataSerializer implements ModelSerializer {
   public static final ExclusiveDiscountDataSerializer INSTANCE = new ExclusiveDiscountDataSerializer();
   private static final SchemaDescriptor descriptor;

   static {
      ClassSchemaDescriptor classDescriptor = new ClassSchemaDescriptor("com.pk.data.network.response.ExclusiveDiscountData", INSTANCE, 1);
      classDescriptor.addElement("companion_discount", false);
      descriptor = classDescriptor;
   }

   @Override
   public final ValueSerializer[] childSerializers() {
      return new ValueSerializer[]{IntValueSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(ValueDecoder decoder) {
      SchemaDescriptor descriptor = ExclusiveDiscountDataSerializer.descriptor;
      StructureDecoder structure = decoder.beginStructure(descriptor);
      boolean reading = true;
      // Becomes 1 once companion_discount is read; if the input lacks it, 0 is passed together
      // with the default value 0.
      int seenMask = 0;
      int companionDiscount = 0;

      while (reading) {
         int index = structure.decodeElementIndex(descriptor);
         if (index == -1) {
            reading = false;
         } else {
            // Any index other than 0 is reported through SchemaErrors.unknownField, and the method
            // returns null without ending the structure.
            if (index != 0) {
               SchemaErrors.unknownField(index);
               return null;
            }

            companionDiscount = structure.decodeIntElement(descriptor, 0);
            seenMask = 1;
         }
      }

      // The structure is closed only after the decoder signals its end with index -1.
      structure.endStructure(descriptor);
      return new ExclusiveDiscountData(seenMask, companionDiscount);
   }

   @Override
   public final SchemaDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(ValueEncoder encoder, Object value) {
      ExclusiveDiscountData data = (ExclusiveDiscountData) value;
      SchemaDescriptor descriptor = ExclusiveDiscountDataSerializer.descriptor;
      StructureEncoder structure = encoder.beginStructure(descriptor);
      // Always writes the element, whatever its value.
      structure.encodeIntElement(descriptor, 0, data.companionDiscount);
      structure.endStructure(descriptor);
   }
}
