/*
 * Serializer for OnAirInfo with two elements, "type" and "room_info", encoded with the LiveType
 * and RoomInfo serializers at indices 0 and 1. deserialize reads indices until the decoder signals
 * the end and records which fields arrived in a bit mask. That mask is passed to the OnAirInfo
 * constructor together with the values. serialize always writes both fields.
 */
package unnamed;

import com.pk.data.network.socket.response.OnAirInfo;
import com.pk.data.network.socket.response.RoomInfo;
import com.pk.data.serialize.LiveType;

public final class OnAirInfoSerializer implements c76 {
   public static final OnAirInfoSerializer instance = new OnAirInfoSerializer();
   private static final s2e descriptor;

   static {
      wxb generatedDescriptor = new wxb("com.pk.data.network.socket.response.OnAirInfo", instance, 2);
      generatedDescriptor.k("type", false);
      generatedDescriptor.k("room_info", false);
      descriptor = generatedDescriptor;
   }

   @Override
   public final KSerializer2[] b() {
      KSerializer2[] serializers = new KSerializer2[]{LiveTypeSerializer.instance, RoomInfoSerializer.instance};
      return serializers;
   }

   @Override
   public final Object deserialize(ValueDecoder decoder) {
      s2e desc = descriptor;
      wr2 composite = decoder.beginStructure(desc);
      LiveType type = null;
      RoomInfo roomInfo = null;
      // Bit 1 records type and bit 2 records room_info. When both are read the mask is 3.
      int seenMask = 0;
      boolean reading = true;

      while(reading) {
         // An index of -1 ends the loop when the decoder has no more elements.
         int index = composite.g(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  // Any index other than 0, 1 or -1 is reported, and decoding returns null without
                  // closing the structure.
                  ErrorUtils.reportUnknownIndex(index);
                  return null;
               }

               // The value read so far is passed in along with the index and serializer.
               roomInfo = (RoomInfo)composite.o(desc, 1, RoomInfoSerializer.instance, roomInfo);
               index = seenMask | 2;
            } else {
               type = (LiveType)composite.o(desc, 0, LiveTypeSerializer.instance, type);
               index = seenMask | 1;
            }

            seenMask = index;
         } else {
            reading = false;
         }
      }

      composite.n(desc);
      return new OnAirInfo(seenMask, type, roomInfo);
   }

   @Override
   public final s2e getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(km4 encoder, Object value) {
      OnAirInfo info = (OnAirInfo)value;
      s2e desc = descriptor;
      l5i composite = encoder.b(desc);
      // Fields are written in index order, and U closes the structure.
      composite.S(desc, 0, LiveTypeSerializer.instance, info.type);
      composite.S(desc, 1, RoomInfoSerializer.instance, info.roomInfo);
      composite.U(desc);
   }
}
