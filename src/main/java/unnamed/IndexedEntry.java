/*
 * Immutable triple pointing at one index inside an EntryItem, with its timestamp in microseconds.
 */
package unnamed;

public final class IndexedEntry {

  public final EntryItem item;
  public final int indexInItem;
  public final long timestampUs;


  public IndexedEntry(EntryItem item, int indexInItem, long timestampUs) {
    this.item = item;
    this.indexInItem = indexInItem;
    this.timestampUs = timestampUs;
  }
}
