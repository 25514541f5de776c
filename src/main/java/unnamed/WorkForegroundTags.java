/*
 * Holds TAG, computed once at class initialisation by passing a fixed name to lk8.j.
 */
package unnamed;

public abstract class WorkForegroundTags {
    public static final String TAG = lk8.j("WorkForegroundRunnable");
}
