/*
 * kotlinx.serialization serializer for ReplyGuildInvitationRequest with two fields: element 0 is
 * the string invite_id and element 1 is the boolean agree, written through the project's
 * BooleanSerializer. The static block creates the singleton and a descriptor that lists both
 * elements as required. serialize always writes both fields in index order, and deserialize
 * accepts them in any order until the decoder reports it is finished.
 */
package unnamed;

import com.pk.data.serialize.BooleanSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

public final class ReplyGuildInvitationRequestSerializer implements KSerializer {
   public static final ReplyGuildInvitationRequestSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer2[] childSerializers() {
      // Must stay in element-index order: a string serializer for index 0 and the boolean one for
      // index 1.
      return new KSerializer2[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(ValueDecoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      boolean reading = true;
      // Bit 0 records that invite_id was read and bit 1 that agree was read. The constructor
      // takes only the two field values, not the mask.
      int mask = 0;
      boolean agree = false;
      String inviteId = null;

      while(reading) {
         int index = composite.decodeElementIndex(desc);
         // -1 is the decoder's signal that no elements remain, which ends the loop.
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  // Any index other than 0 or 1 goes to unknownIndex, and null is returned without
                  // ending the structure.
                  SerializationErrors.unknownIndex(index);
                  return null;
               }

               // The current agree value, false at first, is passed in as the previous value for
               // the element.
               agree = (Boolean)composite.decodeSerializableElement(desc, 1, BooleanSerializer.INSTANCE, agree);
               mask |= 2;
            } else {
               inviteId = composite.decodeStringElement(desc, 0);
               mask |= 1;
            }
         } else {
            reading = false;
         }
      }

      composite.endStructure(desc);
      // If invite_id never appeared, inviteId is still null here; if agree never appeared, it
      // stays false.
      return new ReplyGuildInvitationRequest(inviteId, agree);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ReplyGuildInvitationRequest request = (ReplyGuildInvitationRequest)value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      composite.encodeStringElement(desc, 0, request.inviteId);
      composite.encodeSerializableElement(desc, 1, BooleanSerializer.INSTANCE, request.agree);
      composite.endStructure(desc);
   }

   static {
      ReplyGuildInvitationRequestSerializer instance = new ReplyGuildInvitationRequestSerializer();
      INSTANCE = instance;
      // Two elements are declared, and addElement's false marks each as not optional.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.pk.data.network.request.ReplyGuildInvitationRequest", instance, 2);
      generated.addElement("invite_id", false);
      generated.addElement("agree", false);
      descriptor = generated;
   }
}
