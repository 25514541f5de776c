/*
 * kotlinx.serialization serializer for NetworkRecommendGameTaskAction, whose three elements are
 * all nullable: id (Long), nonce (String) and status. deserialize reads elements in whatever order
 * the decoder reports them and records which ones appeared in a bit mask. serialize writes all
 * three in index order. The descriptor built in the static block is shared by both directions and
 * by childSerializers.
 */
package unnamed;

import com.pk.data.serialize.NetworkRecommendGameStatus;

public final class NetworkRecommendGameTaskActionSerializer implements GeneratedSerializer {
   public static final NetworkRecommendGameTaskActionSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      boolean reading = true;
      // Bit i is set once element i is read. For example, input with only id and status gives 1|4
      // = 5, and the constructor receives this mask.
      int seenMask = 0;
      Object id = null;
      Object nonce = null;
      Object status = null;

      while (reading) {
         // -1 is the decoder's signal that no elements remain.
         int index = composite.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     // Any index other than 0, 1 or 2 goes to throwUnknownField.
                     SerializerErrors.throwUnknownField(index);
                     return null;
                  }

                  // The earlier value is passed back, so a repeated element is decoded against
                  // what was already read.
                  status = composite.decodeNullableSerializableElement(desc, 2, NetworkRecommendGameStatusSerializer.INSTANCE, status);
                  seenMask |= 4;
               } else {
                  nonce = composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, nonce);
                  seenMask |= 2;
               }
            } else {
               id = composite.decodeNullableSerializableElement(desc, 0, LongSerializer.INSTANCE, id);
               seenMask |= 1;
            }
         } else {
            reading = false;
         }
      }

      composite.endStructure(desc);
      return new NetworkRecommendGameTaskAction(seenMask, (Long)id, (String)nonce, (NetworkRecommendGameStatus)status);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      NetworkRecommendGameTaskAction action = (NetworkRecommendGameTaskAction)value;
      // Null check on the value before encoding.
      action.getClass();
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // Each element is passed to the encoder even when null, in descriptor index order.
      composite.encodeNullableSerializableElement(desc, 0, LongSerializer.INSTANCE, action.id);
      composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, action.nonce);
      composite.encodeNullableSerializableElement(desc, 2, NetworkRecommendGameStatusSerializer.INSTANCE, action.status);
      composite.endStructure(desc);
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The order matches element indices 0 to 2, and each serializer is wrapped to accept null.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(NetworkRecommendGameStatusSerializer.INSTANCE)};
   }

   static {
      NetworkRecommendGameTaskActionSerializer instance = new NetworkRecommendGameTaskActionSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.pk.data.network.response.NetworkRecommendGameTaskAction", instance, 3);
      // The false flag marks each element as not optional.
      generated.addElement("id", false);
      generated.addElement("nonce", false);
      generated.addElement("status", false);
      descriptor = generated;
   }
}
