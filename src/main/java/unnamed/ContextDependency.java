/*
 * Holds the app Context and coroutine dispatchers, and reports the free space on the storage
 * volume behind the app's private files directory.
 */
package unnamed;

import android.content.Context;
import android.os.StatFs;

public final class ContextDependency implements ContextServiceInterface {
    public final Context context;
    public final AppCoroutineDispatchers config;

    public ContextDependency(Context context, AppCoroutineDispatchers appCoroutineDispatchers) {
        this.context = context;
        this.config = appCoroutineDispatchers;
    }

    /**
     * Integer division drops the remainder, so 1,572,864 free bytes gives 1 and anything under
     * 1,048,576 gives 0.
     */
    public final long getAvailableSpaceInMB() {
        return new StatFs(this.context.getFilesDir().getPath()).getAvailableBytes() / (1024 * 1024);
    }
}
