/*
 * Serializes `NetworkGuardianSeatPurchaseResult` as three fields in fixed index order: type (0),
 * day (1) and expiration_time (2). Decoding asks the decoder for field indices until it gets -1.
 * It keeps the latest value for each field and a bitmask of fields seen, then passes both to the
 * result's constructor. Encoding writes all three fields in index order. The descriptor is built
 * once in a static initializer and shared by the singleton.
 */
package unnamed;

import com.pk.data.serialize.DateTimeSerializer;
import com.pk.data.serialize.NetworkGuardianSeatType;

import java.time.LocalDateTime;

public final class NetworkGuardianSeatPurchaseResultSerializer implements c76 {
   public static final NetworkGuardianSeatPurchaseResultSerializer INSTANCE = new NetworkGuardianSeatPurchaseResultSerializer();
   private static final s2e descriptor;

   static {
      // Each name's position here is its index, which the index checks in deserialize and the
      // writes in serialize both depend on.
      wxb generatedDescriptor = new wxb("com.pk.data.network.response.NetworkGuardianSeatPurchaseResult", INSTANCE, 3);
      generatedDescriptor.k("type", false);
      generatedDescriptor.k("day", false);
      generatedDescriptor.k("expiration_time", false);
      descriptor = generatedDescriptor;
   }

   @Override
   public final sw7[] b() {
      // Child serializers in the same index order: the seat-type serializer, the int serializer
      // for day, and the date-time serializer.
      sw7[] serializers = new sw7[]{NetworkGuardianSeatTypeSerializer.INSTANCE, yi7.a, DateTimeSerializer.INSTANCE};
      return serializers;
   }

   @Override
   public final Object deserialize(ck3 decoder) {
      s2e desc = getDescriptor();
      wr2 composite = decoder.b(desc);
      boolean reading = true;
      // Bit 1 marks type, 2 marks day and 4 marks expiration; a payload with only type and day
      // leaves the mask at 3, and the missing field keeps its initial value.
      int seenMask = 0;
      int day = 0;
      NetworkGuardianSeatType type = null;
      LocalDateTime expirationTime = null;

      while(reading) {
         int index = composite.g(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     // Any index other than -1, 0, 1 or 2 goes to `zld.c` and no result is built.
                     zld.c(index);
                     return null;
                  }

                  // The previous value is handed back to the decoder, so a repeated key is decoded
                  // with the earlier value available.
                  expirationTime = (LocalDateTime)composite.o(desc, 2, DateTimeSerializer.INSTANCE, expirationTime);
                  seenMask |= 4;
               } else {
                  day = composite.r(desc, 1);
                  seenMask |= 2;
               }
            } else {
               type = (NetworkGuardianSeatType)composite.o(desc, 0, NetworkGuardianSeatTypeSerializer.INSTANCE, type);
               seenMask |= 1;
            }
         } else {
            reading = false;
         }
      }

      // The composite is ended before the result is built, so all fields have been read when the
      // constructor runs.
      composite.n(desc);
      return new NetworkGuardianSeatPurchaseResult(seenMask, type, day, expirationTime);
   }

   @Override
   public final s2e getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(km4 encoder, Object value) {
      NetworkGuardianSeatPurchaseResult result = (NetworkGuardianSeatPurchaseResult)value;
      s2e desc = descriptor;
      l5i composite = encoder.b(desc);
      composite.S(desc, 0, NetworkGuardianSeatTypeSerializer.INSTANCE, result.type);
      // Day goes through the primitive int write, whose arguments come in index, value, descriptor
      // order, unlike the object writes around it.
      composite.P(1, result.day, desc);
      composite.S(desc, 2, DateTimeSerializer.INSTANCE, result.expirationTime);
      composite.U(desc);
   }
}
