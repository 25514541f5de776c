/*
 * Serializer for a three-field status record: a switch flag, a nullable deposit-paid flag and a
 * deposit amount, named switch, deposit_paid and deposit_amount. The static descriptor fixes their
 * indices as 0, 1 and 2. b() supplies the element serializers in that order, with fields 1 and 2
 * wrapped by BuiltinSerializers.L. deserialize accepts fields in whatever order the decoder
 * reports them and records in a bitmask which ones arrived. serialize writes all three in index
 * order.
 */
package unnamed;

import com.pk.data.serialize.BooleanSerializer;
import com.pk.data.serialize.NullableBooleanSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public final class NetworkFastReplyStatusSerializer implements KSerializer {

   public static final NetworkFastReplyStatusSerializer INSTANCE = new NetworkFastReplyStatusSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.pk.data.network.response.NetworkFastReplyStatus", INSTANCE, 3);
      // The order of these calls fixes the element indices that deserialize and serialize rely on:
      // switch is 0, deposit_paid is 1, deposit_amount is 2.
      generated.k("switch", false);
      generated.k("deposit_paid", false);
      generated.k("deposit_amount", false);
      descriptor = generated;
   }

   @Override
   public final KSerializer2[] b() {
      KSerializer2 depositPaid = BuiltinSerializers.L(
             NullableBooleanSerializer.INSTANCE);
      KSerializer2 depositAmount = BuiltinSerializers.L(
             IntSerializer.INSTANCE);
      return new KSerializer2[]{
            BooleanSerializer.INSTANCE, depositPaid,
            depositAmount};
   }

   @Override
   public final Object deserialize(ValueDecoder decoder) {
      SerialDescriptor descriptor = NetworkFastReplyStatusSerializer.descriptor;
      CompositeDecoder composite = decoder.b(descriptor);
      boolean reading = true;
      boolean switchOn = false;
      // Bit 1 marks switch, bit 2 deposit_paid and bit 4 deposit_amount. For example, switch and
      // amount present gives 1 | 4 = 5, which is passed to the record's constructor.
      int seenMask = 0;
      Boolean depositPaid = null;
      Integer depositAmount = null;
      while (reading) {
         int index = composite.g(descriptor);
         // -1 is the decoder's end-of-structure index; it stops the loop.
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     // Any index outside 0..2 goes to UnknownFieldException.c; the null return is
                     // reached only if that call returns normally.
                     UnknownFieldException.c(index);
                     return null;
                  }
                  // The previously read value is passed back in, so a field reported twice is read
                  // with the earlier value available.
                  depositAmount = (Integer) composite.t(descriptor, 2,
                        IntSerializer.INSTANCE, depositAmount);
                  seenMask |= 4;
               } else {
                  depositPaid = (Boolean) composite.t(descriptor, 1,
                        NullableBooleanSerializer.INSTANCE, depositPaid);
                  seenMask |= 2;
               }
            } else {
               // Field 0 goes through a different decoder call (o) than fields 1 and 2 (t) and is
               // unboxed to a primitive, so switchOn keeps its false default only when the field
               // never arrives.
               switchOn = ((Boolean) composite.o(descriptor, 0,
                     BooleanSerializer.INSTANCE, switchOn)).booleanValue();
               seenMask |= 1;
            }
         } else {
            reading = false;
         }
      }
      // The structure is closed once the loop ends, before the record is built.
      composite.n(descriptor);
      return new NetworkFastReplyStatus(seenMask, switchOn, depositPaid, depositAmount);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      NetworkFastReplyStatus status = (NetworkFastReplyStatus)value;
      status.getClass();
      SerialDescriptor descriptor = NetworkFastReplyStatusSerializer.descriptor;
      CompositeEncoder composite = encoder.b(descriptor);
      // Fields are written in index order 0, 1, 2, matching the descriptor. Field 0 uses a
      // different encoder call than fields 1 and 2, mirroring the o/t split in deserialize.
      composite.S(descriptor, 0, BooleanSerializer.INSTANCE, status.isFastReplySwitchOn);
      composite.R(descriptor, 1, NullableBooleanSerializer.INSTANCE, status.hasDeposit);
      composite.R(descriptor, 2, IntSerializer.INSTANCE, status.depositAmount);
      composite.U(descriptor);
   }
}
