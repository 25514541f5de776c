/*
 * Holds the prefixed log tag for the battery-not-low tracker, built once when the class loads.
 */
package unnamed;

public abstract class TrackerLogTags {
   public static final String TAG = WorkLogger.tagWithPrefix("BatteryNotLowTracker");
}
