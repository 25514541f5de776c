/*
 * Cue timeline built from two parallel lists: timesUs holds event times, which must be in
 * ascending order for the binary searches to work, and cueLists holds at the same index the cues
 * for that time.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TimedTrackIndex implements CueTimeline {
   public final ArrayList cueLists;
   public final ArrayList timesUs;

   public TimedTrackIndex() {
      this.cueLists = new ArrayList(0);
      this.timesUs = new ArrayList(0);
   }

   public TimedTrackIndex(ArrayList cueLists, ArrayList timesUs) {
      this.cueLists = cueLists;
      this.timesUs = timesUs;
   }

   @Override
   public int getNextIndex(long timeUs) {
      Long key = timeUs;
      int sdkInt = RequestIds.sdkInt;
      ArrayList timesUs = this.timesUs;
      // Finds the first index whose time is strictly after timeUs; with times [0, 100, 200], a key
      // of 150 returns -3, which flips to 2.
      int index = Collections.binarySearch(timesUs, key);
      if (index < 0) {
         index ^= -1;
      } else {
         // A key of 100 is found at index 1 and is moved past equal entries to 2.
         int size = timesUs.size();
         // skip past every entry equal to the key
         while (++index < size && ((Comparable)timesUs.get(index)).compareTo(key) == 0) {
         }
      }

      // When no time is after timeUs there is no next event, and -1 is returned.
      if (index < timesUs.size()) {
         return index;
      } else {
         return -1;
      }
   }

   @Override
   public long getTimeUs(int index) {
      AppUtils.ensureTrue(index >= 0);
      ArrayList timesUs = this.timesUs;
      AppUtils.ensureTrue(index < timesUs.size());
      return (Long)timesUs.get(index);
   }

   @Override
   public List getCuesAtTime(long timeUs) {
      Long key = timeUs;
      int index = RequestIds.binarySearchFloor(this.timesUs, key, false);
      List cues;
      // When the floor search finds no entry, the empty list is returned instead of indexing
      // cueLists.
      if (index == -1) {
         cues = Collections.EMPTY_LIST;
      } else {
         cues = (List)this.cueLists.get(index);
      }

      return cues;
   }

   @Override
   public int getEventTimeCount() {
      return this.timesUs.size();
   }
}
