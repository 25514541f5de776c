/*
 * Adapts AbstractList so subclasses supply size and removal through computeSize and removeAt. The
 * final size() and remove(int) overrides forward to them, so subclasses cannot override those two
 * directly.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class AbstractIndexedList extends AbstractList implements List, MappedCollectionMarker {
   public AbstractIndexedList() {
   }

   @Override
   public final Object remove(int index) {
      return this.removeAt(index);
   }

   @Override
   public final int size() {
      return this.computeSize();
   }

   public abstract int computeSize();

   public abstract Object removeAt(int index);

   public AbstractIndexedList(int unused) {
   }
}
