/*
 * Value object for the welcome message setting, holding the text field state and a loading flag;
 * withLoading builds a copy that shares the same TextFieldState instance and changes only the
 * flag.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldState;

public final class GroupWelcomeSettingUiState {
   public final TextFieldState welcomeMessageState;
   public final boolean loading;

   public GroupWelcomeSettingUiState(TextFieldState welcomeMessageState, boolean loading) {
      this.welcomeMessageState = welcomeMessageState;
      this.loading = loading;
   }

   public static GroupWelcomeSettingUiState withLoading(GroupWelcomeSettingUiState state, boolean loading) {
      return new GroupWelcomeSettingUiState(state.welcomeMessageState, loading);
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof GroupWelcomeSettingUiState)) {
            return false;
         }

         GroupWelcomeSettingUiState that = (GroupWelcomeSettingUiState)other;
         // The text state is compared by reference, so two states holding different TextFieldState
         // objects are unequal even when their text matches.
         if (this.welcomeMessageState != that.welcomeMessageState) {
            return false;
         }

         if (this.loading != that.loading) {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // Calls hashCode on welcomeMessageState, so a null state throws NullPointerException here.
      // Example: a state hash h with loading true gives h*31 + 1231.
      return this.welcomeMessageState.hashCode() * 31 + Boolean.hashCode(this.loading);
   }

   public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("GroupWelcomeSettingUiState(welcomeMessageState=");
      sb.append(this.welcomeMessageState);
      sb.append(", loading=");
      sb.append(this.loading);
      sb.append(')');
      return sb.toString();
   }
}
