package unnamed;

import java.time.LocalDate;

/**
 * Profile event that carries the birthday to confirm, with equality, hashing and text all based on
 * that date.
 */
public final class ShowBirthdayChangeConfirm implements ProfileEvent {
   public final LocalDate birthday;

   public ShowBirthdayChangeConfirm(LocalDate birthday) {
      this.birthday = birthday;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // birthday is dereferenced here and in hashCode, so a null birthday makes either call
         // throw NullPointerException.
         return !(other instanceof ShowBirthdayChangeConfirm) ? false : this.birthday.equals(((ShowBirthdayChangeConfirm)other).birthday);
      }
   }

   @Override
   public final int hashCode() {
      return this.birthday.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ShowBirthdayChangeConfirm(birthday=");
      builder.append(this.birthday);
      builder.append(')');
      return builder.toString();
   }
}
