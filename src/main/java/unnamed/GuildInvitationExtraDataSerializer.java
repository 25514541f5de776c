/*
 * Converts GuildInvitation objects to and from an encoded form with seven named elements. The
 * static descriptor fixes element indices 0 to 6, and b(), deserialize and serialize all depend on
 * that same order. Decoding takes element indices from the composite decoder until it reports -1,
 * sets one bit per element read and passes that mask with the values to the GuildInvitation
 * constructor. Encoding writes the elements in index order and can leave out invite_status.
 */
package unnamed;

import com.pk.data.serialize.GuildInvitationState;
import com.pk.data.serialize.GuildInvitationStateSerializer;

public final class GuildInvitationExtraDataSerializer implements c76 {
   public static final GuildInvitationExtraDataSerializer INSTANCE = new GuildInvitationExtraDataSerializer();
   private static final s2e descriptor;

   static {
      // INSTANCE is passed here, so this static block has to stay below the INSTANCE initializer;
      // otherwise it would see null.
      wxb serialDescriptor = new wxb("com.pk.data.network.response.GuildInvitationExtraData", INSTANCE, 7);
      serialDescriptor.k("id", false);
      serialDescriptor.k("invite_id", false);
      serialDescriptor.k("name", false);
      serialDescriptor.k("decorate_img", false);
      // invite_status is the only element registered with true, and serialize is the only place
      // that can leave an element out, namely this one.
      serialDescriptor.k("invite_status", true);
      serialDescriptor.k("expired_time", false);
      serialDescriptor.k("extra_message", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final sw7[] b() {
      i1f stringSerializer = i1f.a;
      sw7 nullableString = cs1.L(stringSerializer);
      // Entries follow descriptor indices: index 4 uses GuildInvitationStateSerializer, and index
      // 6 wraps the string serializer with cs1.L, matching the separate calls both directions use
      // for that element.
      return new sw7[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, GuildInvitationStateSerializer.INSTANCE, stringSerializer, nullableString};
   }

   @Override
   public final Object deserialize(ck3 decoder) {
      s2e descriptor = GuildInvitationExtraDataSerializer.descriptor;
      wr2 composite = decoder.b(descriptor);
      boolean decoding = true;
      // Bit i is set when element i is read; for example, input holding only id, name and
      // expired_time gives 1|4|32 = 37.
      int seen = 0;
      String guildId = null;
      String invitationId = null;
      String guildName = null;
      String guildIcon = null;
      // Stays null when invite_status is absent, and bit 16 of the mask then stays clear.
      GuildInvitationState invitationState = null;
      String expiredTime = null;
      String extraMessage = null;

      while(decoding) {
         int index = composite.g(descriptor);
         switch (index) {
            case -1:
               decoding = false;
               break;
            case 0:
               guildId = composite.k(descriptor, 0);
               seen |= 1;
               break;
            case 1:
               invitationId = composite.k(descriptor, 1);
               seen |= 2;
               break;
            case 2:
               guildName = composite.k(descriptor, 2);
               seen |= 4;
               break;
            case 3:
               guildIcon = composite.k(descriptor, 3);
               seen |= 8;
               break;
            case 4:
               invitationState = (GuildInvitationState)composite.o(descriptor, 4, GuildInvitationStateSerializer.INSTANCE, invitationState);
               seen |= 16;
               break;
            case 5:
               expiredTime = composite.k(descriptor, 5);
               seen |= 32;
               break;
            case 6:
               // Element 6 is read through composite.t rather than composite.k and is written
               // through R rather than T.
               extraMessage = (String)composite.t(descriptor, 6, i1f.a, extraMessage);
               seen |= 64;
               break;
            default:
               // Any index other than -1 to 6 goes to zld.c, and the method returns null instead
               // of an object.
               zld.c(index);
               return null;
         }
      }

      composite.n(descriptor);
      // Elements never read reach the constructor as null, with their mask bits clear.
      return new GuildInvitation(seen, guildId, invitationId, guildName, guildIcon, invitationState, expiredTime, extraMessage);
   }

   @Override
   public final s2e getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(km4 encoder, Object value) {
      GuildInvitation invitation = (GuildInvitation)value;
      s2e descriptor = GuildInvitationExtraDataSerializer.descriptor;
      l5i composite = encoder.b(descriptor);
      String guildId = invitation.guildId;
      GuildInvitationState invitationState = invitation.invitationState;
      // Elements 0 to 3 and 5 are written with T in descriptor order.
      composite.T(descriptor, 0, guildId);
      composite.T(descriptor, 1, invitation.invitationId);
      composite.T(descriptor, 2, invitation.guildName);
      composite.T(descriptor, 3, invitation.guildIcon);
      // the state is only written when it differs from Pending or defaults are encoded
      if (composite.h0(descriptor) || invitationState != GuildInvitationState.Pending) {
         composite.S(descriptor, 4, GuildInvitationStateSerializer.INSTANCE, invitationState);
      }

      composite.T(descriptor, 5, invitation.expiredTime);
      composite.R(descriptor, 6, i1f.a, invitation.extraMessage);
      // Closes the structure, so it must come after the last element is written.
      composite.U(descriptor);
   }
}
