/*
 * Iterates the entries of one of three maps that split entries between an indexed part and an
 * overflow map, chosen by kind. Kinds 0 and 1 read an entry list, and any other kind reads an
 * entries array bounded by entryCount. The indexed part is walked first by index, then an overflow
 * entry-set iterator created lazily when first needed. remove deletes from whichever part supplied
 * the last entry.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator {
  /**
   * Set by next and cleared by remove, so remove fails if next was not called first or if it is
   * called twice in a row.
   */
  public boolean canRemove;
  /**
   * Lazily created overflow entry iterator, shared by entryIterator and overflowIterator.
   */
  public Iterator delegate;
  /**
   * Starts at -1 so the first next reads position 0. Past the indexed part it keeps growing, and
   * it only decides which part supplies entries.
   */
  public int index;
  public final AbstractMap map;
  public final int kind;

  public MapEntryIterator(AbstractMap map, int i) {
    this.kind = i;
    this.map = map;
    this.index = -1;
  }

  /**
   * Serves kinds 0 and 1; any other kind uses overflowIterator.
   */
  public Iterator entryIterator() {
    int kind = this.kind;
    AbstractMap map = this.map;
    switch (kind) {
      case 0:
        if (this.delegate == null) {
          this.delegate = ((SortedArrayMap) map).overflowEntries.entrySet().iterator();
        }
        return this.delegate;
      default:
        if (this.delegate == null) {
          this.delegate = ((SortedEntryMap) map).overflowEntries.entrySet().iterator();
        }
        return this.delegate;
    }
  }

  public Iterator overflowIterator() {
    if (this.delegate == null) {
      this.delegate = ((ArrayBackedMap) this.map).overflowEntries.entrySet().iterator();
    }
    return this.delegate;
  }

  @Override
  public final boolean hasNext() {
    int kind = this.kind;
    AbstractMap map = this.map;
    boolean z = true;
    switch (kind) {
      case 0:
        // Kind 0 always asks the overflow iterator, creating it if needed. The other kinds first
        // check whether the overflow map is empty, so an empty overflow never creates an iterator.
        if (this.index + 1 >= ((SortedArrayMap) map).entryList.size() && !entryIterator().hasNext()) {
          z = false;
        }
        return z;
      case 1:
        if (this.index + 1 >= ((SortedEntryMap) map).entryList.size()
            && (((SortedEntryMap) map).overflowEntries.isEmpty() || !entryIterator().hasNext())) {
          z = false;
        }
        return z;
      default:
        if (this.index + 1 >= ((ArrayBackedMap) map).entryCount
            && (((ArrayBackedMap) map).overflowEntries.isEmpty() || !overflowIterator().hasNext())) {
          z = false;
        }
        return z;
    }
  }

  @Override
  public final Object next() {
    int kind = this.kind;
    AbstractMap map = this.map;
    switch (kind) {
      case 0:
        this.canRemove = true;
        int i = 1 + this.index;
        this.index = i;
        // While index is inside the indexed part, entries come from it; after that they come from
        // the overflow iterator.
        if (i < ((SortedArrayMap) map).entryList.size()) {
          return (Map.Entry) ((SortedArrayMap) map).entryList.get(this.index);
        } else {
          return (Map.Entry) entryIterator().next();
        }
      case 1:
        this.canRemove = true;
        int i2 = 1 + this.index;
        this.index = i2;
        if (i2 < ((SortedEntryMap) map).entryList.size()) {
          return (Map.Entry) ((SortedEntryMap) map).entryList.get(this.index);
        } else {
          return (Map.Entry) entryIterator().next();
        }
      default:
        this.canRemove = true;
        int i3 = 1 + this.index;
        this.index = i3;
        if (i3 < ((ArrayBackedMap) map).entryCount) {
          return (Map.Entry) ((ArrayBackedMap) map).entries[this.index];
        } else {
          return (Map.Entry) overflowIterator().next();
        }
    }
  }

  @Override
  public final void remove() {
    int kind = this.kind;
    AbstractMap map = this.map;
    switch (kind) {
      case 0:
        if (this.canRemove) {
          this.canRemove = false;
          int i = SortedArrayMap.sizeLimit;
          SortedArrayMap sortedMap = (SortedArrayMap) map;
          sortedMap.checkMutable();
          if (this.index < sortedMap.entryList.size()) {
            // Removes the current slot and steps index back one, so the next call to next reads
            // the same position again.
            sortedMap.removeArrayEntryAt(this.index--);
          } else {
            entryIterator().remove();
          }
        } else {
          ExceptionThrower.illegalState("remove() was called before next()");
        }
        break;
      case 1:
        if (this.canRemove) {
          this.canRemove = false;
          int i2 = SortedEntryMap.sizeLimit;
          SortedEntryMap entryMap = (SortedEntryMap) map;
          entryMap.checkMutable();
          if (this.index < entryMap.entryList.size()) {
            entryMap.removeArrayEntryAt(this.index--);
          } else {
            entryIterator().remove();
          }
        } else {
          ExceptionThrower.illegalState("remove() was called before next()");
        }
        break;
      default:
        if (this.canRemove) {
          this.canRemove = false;
          ArrayBackedMap arrayMap = (ArrayBackedMap) map;
          arrayMap.checkMutable();
          // As in the other kinds, index is stepped back one before the indexed removal, so next
          // reads the same position again.
          int i3 = this.index;
          if (i3 < arrayMap.entryCount) {
            this.index = i3 - 1;
            arrayMap.removeArrayEntryAt(i3);
          } else {
            overflowIterator().remove();
          }
        } else {
          ExceptionThrower.illegalState("remove() was called before next()");
        }
        break;
    }
  }
}
