/*
 * Holds only a shared log tag created by LogUtils.createTag.
 */
package unnamed;

public abstract class StorageNotLowTracker {
    public static final String TAG = LogUtils.createTag("StorageNotLowTracker");
}
