/*
 * Outcome carrying a rejection reason string, compared and hashed by that reason alone and printed
 * as SkillRejected(reason=...). A null reason makes equals and hashCode throw
 * NullPointerException.
 */
package unnamed;

public final class SkillRejected implements SkillOutcome {
   public final String reason;

   public SkillRejected(String reason) {
      this.reason = reason;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (!(other instanceof SkillRejected)) {
            return false;
         } else {
            SkillRejected skillRejected = (SkillRejected)other;
            // Any other SkillOutcome type is unequal, even one holding the same reason text.
            return this.reason.equals(skillRejected.reason);
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.reason.hashCode();
   }

   @Override
   public final String toString() {
      return StringHelpers.concat("SkillRejected(reason=", this.reason, ")");
   }
}
