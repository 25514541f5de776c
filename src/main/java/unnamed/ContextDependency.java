package unnamed;

import android.content.Context;

/**
 * Bundles the Android context with the app's coroutine dispatchers for services that need both.
 */
public final class ContextDependency implements ContextServiceInterface {
    public final Context context;
    public final AppCoroutineDispatchers config;

    public ContextDependency(Context context, AppCoroutineDispatchers appCoroutineDispatchers) {
        this.context = context;
        this.config = appCoroutineDispatchers;
    }
}
