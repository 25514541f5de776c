/*
 * Immutable value pairing a count with a maximum count; equality, hashing and the text form are
 * all derived from both fields.
 */
package unnamed;

public final class StandardCounter implements CounterState {

   public final int count;
   public final int maxCount;


   public StandardCounter(int count, int maxCount) {
      this.count = count;
      this.maxCount = maxCount;
   }

   @Override
   public final int getMaxCount() {
      return this.maxCount;
   }

   @Override
   final public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof StandardCounter)) {
         return false;
      } else {
         StandardCounter counter = (StandardCounter)other;
         // Counters are equal only when both count and maxCount match. The type check rejects
         // other CounterState implementations even when their numbers are the same.
         if(this.count != counter.count) {
            return false;
         } else {
            int ownMax = this.maxCount;
            int otherMax = counter.maxCount;
            return ownMax == otherMax;
         }
      }
   }

   @Override
   public final int getCount() {
      return this.count;
   }

   @Override
   final public int hashCode() {
      // Uses the usual multiplier of 31; count 2 and maxCount 5 give 2*31 + 5 = 67.
      int countHash = Integer.hashCode(this.count) * 31;
      int maxHash = Integer.hashCode(this.maxCount);
      return countHash + maxHash;
   }

   @Override
   public final String toString() {
      int count = this.count;
      int maxCount = this.maxCount;
      return HashUtils.format("Standard(count=", count, maxCount, ", maxCount=", ")");
   }
}
