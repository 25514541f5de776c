/*
 * Orders RankedItem values by ascending rank, computed as the difference of the two ranks; any
 * other element type fails the cast.
 */
package unnamed;

import java.io.Serializable;
import java.util.Comparator;

public final class FieldComparator implements Serializable, Comparator {
   @Override
   public final int compare(Object first, Object second) {
      RankedItem left = (RankedItem)first;
      RankedItem right = (RankedItem)second;
      return left.rank - right.rank;
   }
}
