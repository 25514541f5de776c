/*
 * Converts CouponListData to and from kotlinx.serialization's structured form with two required
 * elements, coupons and total. The static block creates one shared INSTANCE and its descriptor.
 * deserialize reads elements in whatever order the decoder yields them, records each one seen in a
 * bitmask, and hands that mask to the CouponListData constructor. serialize writes both elements
 * in index order, taking the coupons serializer lazily from slot 0 of CouponListData.serializers.
 */
package unnamed;

import java.util.List;

public final class CouponListDataSerializer implements GeneratedSerializer {
   public static final CouponListDataSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      CouponListDataSerializer instance = new CouponListDataSerializer();
      INSTANCE = instance;
      // The order of these calls fixes the indices used below, coupons as 0 and total as 1; false
      // marks neither as optional.
      PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.pk.data.network.response.CouponListData", instance, 2);
      elements.addElement("coupons", false);
      elements.addElement("total", false);
      descriptor = elements;
   }

   @Override
   public final KSerializer[] childSerializers() {
      KSerializer[] serializers = new KSerializer[]{(KSerializer)CouponListData.serializers[0].getValue(), LongSerializer.INSTANCE};
      return serializers;
   }

   @Override
   public final Object deserialize(ValueDecoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder decoder2 = decoder.beginStructure(descriptor);
      LazyValue[] serializers = CouponListData.serializers;
      // Bit 1 records coupons and bit 2 records total, so a complete read ends with mask 3.
      int mask = 0;
      List coupons = null;
      long total = 0L;
      Boolean hasNext = true;
      while(hasNext) {
         int index = decoder2.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  // Any index other than 0, 1 or -1 is passed to reportUnknownField, and null is
                  // returned instead of a value.
                  SerializationErrors.reportUnknownField(index);
                  return null;
               }

               total = decoder2.decodeLongElement(descriptor, 1);
               mask |= 2;
            } else {
               coupons = (List)decoder2.decodeSerializableElement(descriptor, 0, (DeserializationStrategy)serializers[0].getValue(), coupons);
               mask |= 1;
            }
         } else {
            hasNext = false;
         }
      }

      decoder2.endStructure(descriptor);
      return new CouponListData(mask, coupons, total);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      CouponListData data = (CouponListData)value;
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(descriptor);
      output.encodeSerializableElement(descriptor, 0, (KSerializer)CouponListData.serializers[0].getValue(), data.coupons);
      output.encodeLongElement(descriptor, 1, data.total);
      output.endStructure(descriptor);
   }
}
