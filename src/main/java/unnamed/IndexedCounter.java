/*
 * Abstract index holder; advance writes getIndex() + 1 back through setValue, so index 4 becomes
 * 5.
 */
package unnamed;

public abstract class IndexedCounter {
   public abstract int getIndex();

   public abstract Object getValue();

   public static void advance(IndexedCounter counter) {
      counter.setValue(counter.getIndex() + 1);
   }

   public abstract void setValue(int index);
}
