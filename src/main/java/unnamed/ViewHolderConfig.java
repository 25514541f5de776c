/*
 * Mutable per-view state built around a context. Only the context is final, and the constructor
 * creates a new cache store from it, leaving the other fields at their default values.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

public final class ViewHolderConfig {
    public final Context context;
    public CacheStore cacheStore;
    public boolean active;
    public long time;
    public Handler handler;
    public EngineState engineState;
    public int count;

    public ViewHolderConfig(Context context) {
        this.context = context;
        this.cacheStore = new CacheStore(16, context);
    }
}
