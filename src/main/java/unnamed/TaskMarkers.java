/*
 * Defines two PrefixedKey constants, REMOVED_TASK and CLOSED_EMPTY, both built with 5.
 */
package unnamed;

public abstract class TaskMarkers {
   public static final PrefixedKey removedTask = new PrefixedKey("REMOVED_TASK", 5);
   public static final PrefixedKey closedEmpty = new PrefixedKey("CLOSED_EMPTY", 5);
}
