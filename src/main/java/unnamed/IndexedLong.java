/*
 * Immutable pair of a long value and an int index; note the constructor takes the value first and
 * the index second.
 */
package unnamed;

public final class IndexedLong {
   public final int index;
   public final long value;

   public IndexedLong(final long value, final int index) {
      this.index = index;
      this.value = value;
   }
}
