/*
 * Serializer for NetworkNobleTrialInvitationRecord with three elements: nickname, invite time and
 * status. Each element is read and written through its own element serializer. deserialize loops
 * over the indexes the decoder reports, passes each element's previous value back into the read,
 * and tracks which elements it saw in a bitmask. It then builds the record. serialize writes all
 * three elements in index order and then closes the structure.
 */
package unnamed;

import com.pk.data.serialize.NullableDateTimeSerializer;
import com.pk.data.serialize.noble.NobleTrialInvitationRecordStatus;

import java.time.LocalDateTime;

public final class NobleTrialInvitationRecordSerializer implements c76 {
   public static final NobleTrialInvitationRecordSerializer INSTANCE = new NobleTrialInvitationRecordSerializer();
   private static final s2e descriptor;

   public NobleTrialInvitationRecordSerializer() {
   }

   @Override
   public final Object deserialize(ck3 decoder) {
      s2e descriptor = NobleTrialInvitationRecordSerializer.descriptor;
      // Every read below goes through this composite, which n closes once the loop ends.
      wr2 composite = decoder.b(descriptor);
      String nickname = null;
      LocalDateTime inviteTime = null;
      boolean _flag = true;
      int _idx = 0;
      Object status = null;

      while (_flag) {
         int type = composite.g(descriptor);
         if (type != -1) {
            if (type != 0) {
               if (type != 1) {
                  if (type != 2) {
                     zld.c(type);
                     return null;
                  }

                  // status stays typed as Object during the loop and is cast to
                  // NobleTrialInvitationRecordStatus only when the record is built.
                  status = composite.t(descriptor, 2, NobleTrialStatusSerializer.INSTANCE, (Object)status);
                  _idx |= 4;
               } else {
                  inviteTime = (LocalDateTime)composite.t(descriptor, 1, NullableDateTimeSerializer.INSTANCE, (Object)inviteTime);
                  _idx |= 2;
               }
            } else {
               // Index 0 is read with i1f.a, the same serializer that serialize uses to write
               // nickname.
               nickname = (String)composite.t(descriptor, 0, i1f.a, (Object)nickname);
               _idx |= 1;
            }
         } else {
            _flag = false;
         }
      }

      composite.n(descriptor);
      // Example: input carrying only nickname and status gives _idx = 1 | 4 = 5, and inviteTime
      // stays null.
      return new NetworkNobleTrialInvitationRecord(_idx, nickname, inviteTime, (NobleTrialInvitationRecordStatus)status);
   }

   @Override
   public final s2e getDescriptor() {
      return descriptor;
   }

   @Override
   public final sw7[] b() {
      // Each element serializer is wrapped by cs1.L, in index order: 0 nickname, 1 invite time, 2
      // status.
      return new sw7[]{cs1.L(i1f.a), cs1.L(NullableDateTimeSerializer.INSTANCE), cs1.L(NobleTrialStatusSerializer.INSTANCE)};
   }

   @Override
   public final void serialize(km4 encoder, Object obj) {
      NetworkNobleTrialInvitationRecord value = (NetworkNobleTrialInvitationRecord)obj;
      s2e serialDesc = descriptor;
      l5i output = encoder.b(serialDesc);
      // Elements are written strictly in index order with the same serializers deserialize uses,
      // followed by U to close the structure.
      output.R(serialDesc, 0, i1f.a, value.nickname);
      output.R(serialDesc, 1, NullableDateTimeSerializer.INSTANCE, value.inviteTime);
      output.R(serialDesc, 2, NobleTrialStatusSerializer.INSTANCE, value.status);
      output.U(serialDesc);
   }

   static {
      // The k calls fix the indexes 0, 1 and 2 that deserialize and serialize depend on.
      wxb generated = new wxb("com.pk.data.network.response.noble.NetworkNobleTrialInvitationRecord", INSTANCE, 3);
      generated.k("nickname", false);
      generated.k("invite_time", false);
      generated.k("status", false);
      descriptor = generated;
   }
}
