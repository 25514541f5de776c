/*
 * Represents a timeline with no entries: both count methods return 0, looking up any object gives
 * -1, and every access by index throws IndexOutOfBoundsException.
 */
package unnamed;

public final class mkf extends nkf {
   @Override
   public final int b(Object object) {
      return -1;
   }

   @Override
   public final ikf f(int index, ikf period, boolean flag) {
      throw new IndexOutOfBoundsException();
   }

   @Override
   public final int h() {
      return 0;
   }

   @Override
   public final Object l(int index) {
      throw new IndexOutOfBoundsException();
   }

   @Override
   public final kkf m(int index, kkf timelineWindow, long position) {
      throw new IndexOutOfBoundsException();
   }

   @Override
   public final int o() {
      return 0;
   }
}
