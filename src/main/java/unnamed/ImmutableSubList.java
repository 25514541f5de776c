/*
 * Read-only view over a window of a parent immutable list, reading the parent's backing array
 * instead of copying elements. The start and end indices are shifted from the parent's start by
 * offset, and element access and sublists are delegated to the parent with shifted bounds.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public final class ImmutableSubList extends BaseImmutableList {
   public final BaseImmutableList parent;
   public final transient int offset;
   public final transient int size;

   public ImmutableSubList(BaseImmutableList parent, int offset, int size) {
      this.parent = parent;
      this.offset = offset;
      this.size = size;
   }

   @Override
   public final Object[] internalArray() {
      return this.parent.internalArray();
   }

   @Override
   public final int getEndIndex() {
      // For a parent start of 2, offset 3 and size 4, the window covers array indices 5 up to 9,
      // exclusive.
      return this.parent.getStartIndex() + this.offset + this.size;
   }

   @Override
   public final int getStartIndex() {
      return this.parent.getStartIndex() + this.offset;
   }

   @Override
   public final boolean isPartial() {
      return true;
   }

   @Override
   public final Object get(int index) {
      // The index is checked against this view's size, not the parent's, before it is shifted by
      // offset.
      DecorationUiUtils.checkElementIndex(index, this.size);
      return this.parent.get(this.offset + index);
   }

   @Override
   public final Iterator iterator() {
      return this.listIterator(0);
   }

   @Override
   public final ListIterator listIterator() {
      return this.listIterator(0);
   }

   @Override
   public final int size() {
      return this.size;
   }

   @Override
   public final BaseImmutableList subList(int fromIndex, int toIndex) {
      DecorationUiUtils.checkPositionIndexes(fromIndex, toIndex, this.size);
      int offset = this.offset;
      // Rebases onto the parent: subList(1, 3) on a view with offset 3 asks the parent for 4 to 6,
      // so the parent builds the result rather than this view.
      return this.parent.subList(fromIndex + offset, toIndex + offset);
   }

   @Override
   public Object writeReplace() {
      return super.writeReplace();
   }
}
