/*
 * Snapshot of a navigation history: back entries, an optional current entry, forward entries and
 * an index. The three parts are joined lazily into one read-only list that is cached on first use.
 * That merged list plus the index drive equality, hashing and the text form.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class NavigationEventHistory
{
  public final NavigationEntry currentEntry;
  public final List<NavigationEntry> backEntries;
  public final List<NavigationEntry> forwardEntries;
  public final int currentIndex;

  public MutableList mergedCache;


  public NavigationEventHistory(final NavigationEntry currentEntry, final List<NavigationEntry> backEntries, final List<NavigationEntry> forwardEntries, final int currentIndex)
  {
    this.currentEntry = currentEntry;
    this.backEntries = backEntries;
    this.forwardEntries = forwardEntries;
    this.currentIndex = currentIndex;
  }

  /**
   * Empty history: no current entry, no back or forward entries, and index -1.
   */
  public NavigationEventHistory() {
    this(null, EmptyList.INSTANCE, EmptyList.INSTANCE, -1);
  }

  /**
   * Order is back entries, then the current entry if present, then forward entries; e.g. back [A,
   * B], current C and forward [D] give [A, B, C, D]. The cache is filled once and never cleared,
   * so it reflects the lists as they were on the first call.
   */
  public final List getMergedHistory() {

    MutableList merged;
    if (mergedCache != null) {

      merged = mergedCache;
    } else {


      MutableList backStack = CollectionsKt.mutableListOf();
      backStack.addAll((Collection)backEntries);

      // A null current entry is left out, so the merged list is then exactly back plus forward.
      if (currentEntry != null) {

        backStack.add(currentEntry);
      }

      backStack.addAll((Collection)forwardEntries);

      mergedCache = merged = CollectionsKt.asReadOnly(backStack);
    }

    return merged;
  }

  @Override
  public final boolean equals(final Object other) {
    if (this == other) {

      return true;

    } else if (other != null && NavigationEventHistory.class == other.getClass()) {

      // An exact class match is required, and two histories with the same merged list but
      // different indexes are unequal.
      NavigationEventHistory that = (NavigationEventHistory)other;
      return this.currentIndex == that.currentIndex && this.getMergedHistory().equals(that.getMergedHistory());

    } else {

      return false;
    }
  }

  @Override
  public final int hashCode() {

    int result = this.currentIndex;
    result = result * 31 + this.getMergedHistory().hashCode();
    return result;
  }

  @Override
  public final String toString() {

    return "NavigationEventHistory(currentIndex=" + this.currentIndex + ", mergedHistory=" + this.getMergedHistory() + ")";
  }
}
