/*
 * Converts RequestSongGifts to and from kotlinx.serialization as two list elements: "host", which
 * may be null, and "companion", which may not. Element serializers come from the lazy values in
 * RequestSongGifts.childSerializers and are read on each call. deserialize accepts either order
 * and passes a bitmask of the fields it saw to the constructor.
 */
package unnamed;

import java.util.List;

public final class RequestSongGiftsSerializer implements GeneratedSerializer {

   public static final RequestSongGiftsSerializer INSTANCE = new RequestSongGiftsSerializer();
   private static final SerialDescriptor descriptor;


   @Override
   public final KSerializer[] childSerializers() {
      LazyValue[] serializers = RequestSongGifts.childSerializers;
      // Only index 0 is wrapped as nullable, matching the nullable encode and decode of host
      // below.
      return new KSerializer[]{BuiltinSerializers.nullable((KSerializer) serializers[0].getValue()), (KSerializer) serializers[1].getValue()};
   }

   @Override
   public final Object deserialize(ValueDecoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      LazyValue[] serializers = RequestSongGifts.childSerializers;
      boolean decoding = true;
      // Bit 1 is host and bit 2 is companion. Example: input with only companion gives 2, and
      // input with both gives 3.
      int seenMask = 0;
      List host = null;
      List companion = null;

      while(decoding) {
         int index = composite.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  SerializerErrors.unknownIndex(index);
                  return null;
               }

               companion = (List)composite.decodeSerializableElement(desc, 1, (DecodingStrategy)serializers[1].getValue(), companion);
               seenMask |= 2;
            } else {
               // An explicit null still sets bit 1, so a present-but-null host counts as seen.
               host = (List)composite.decodeNullableSerializableElement(desc, 0, (DecodingStrategy)serializers[0].getValue(), host);
               seenMask |= 1;
            }
         } else {
            decoding = false;
         }
      }

      composite.endStructure(desc);
      return new RequestSongGifts(seenMask, host, companion);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      RequestSongGifts request = (RequestSongGifts)value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      LazyValue[] serializers = RequestSongGifts.childSerializers;
      // host is written even when it is null, and the nullable encoder marks the null value.
      composite.encodeNullableSerializableElement(desc, 0, (KSerializer)serializers[0].getValue(), request.host);
      composite.encodeSerializableElement(desc, 1, (KSerializer)serializers[1].getValue(), request.companion);
      composite.endStructure(desc);
   }

   static {
      // The names and count of 2 must match the two indices used in both directions.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.pk.data.network.request.RequestSongGifts", INSTANCE, 2);
      generated.addElement("host", false);
      generated.addElement("companion", false);
      descriptor = generated;
   }
}
