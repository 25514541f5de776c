/*
 * Request body carrying a single flag, isAccepted, with equals, hashCode and toString based on
 * that flag. The mask constructor is the deserialization path and requires the field to have been
 * read. The single-argument constructor builds an instance directly.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class ReplyPkInvitationRequest {
   public static final ReplyPkInvitationRequestCompanion Companion;
   public final boolean isAccepted;

   static {
      Companion = new ReplyPkInvitationRequestCompanion();
   }

   public ReplyPkInvitationRequest(int seenMask, boolean isAccepted) {
      // The serializer sets bit 1 of seenMask when isAccepted was present; e.g. a mask of 1
      // passes, and a mask of 0 is handed to the missing-field helper with the descriptor.
      if (1 == (seenMask & 1)) {
         this.isAccepted = isAccepted;
      } else {
         SharedHelpers.throwMissingFieldsForBits(seenMask, 1, ReplyPkInvitationRequestSerializer.INSTANCE.getDescriptor());
         throw null;
      }
   }

   public ReplyPkInvitationRequest(boolean isAccepted) {
      this.isAccepted = isAccepted;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ReplyPkInvitationRequest)) {
         return false;
      } else {
         ReplyPkInvitationRequest request = (ReplyPkInvitationRequest)other;
         return this.isAccepted == request.isAccepted;
      }
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(this.isAccepted);
   }

   @Override
   public final String toString() {
      return Analytics.formatField("ReplyPkInvitationRequest(isAccepted=", ")", this.isAccepted);
   }
}
