/*
 * Pairs a VoiceRoomMode with a text resource id, compared and hashed by both fields.
 */
package unnamed;

import com.pk.data.serialize.VoiceRoomMode;

public final class RoomModeOption {
   public final VoiceRoomMode roomMode;
   public final int textResId;

   public RoomModeOption(VoiceRoomMode roomMode, int textResId) {
      super();
      this.roomMode = roomMode;
      this.textResId = textResId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof RoomModeOption) {
            RoomModeOption that = (RoomModeOption) other;
            // The room mode is compared by reference, which suits enum-like values that have one
            // instance each.
            if (this.roomMode == that.roomMode && this.textResId == that.textResId) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // The hash is roomMode's hash times 31 plus textResId; for example, a mode hash of 2 and an
      // id of 5 give 67.
      int hash = this.roomMode.hashCode() * 31;
      return Integer.hashCode(this.textResId) + hash;
   }

   @Override
   public final String toString() {
      return "RoomModeOption(roomMode=" + this.roomMode + ", textResId=" + this.textResId + ")";
   }
}
