/*
 * Mutable pair of a title and an untyped ArrayList of items; both fields start null until
 * assigned.
 */
package unnamed;

import java.util.ArrayList;

public final class StringListHolder {
   public String title;
   public ArrayList items;
}
