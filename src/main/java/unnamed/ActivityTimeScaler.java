/*
 * Reads a scale factor from the loader's default extras and, if it is not 1, registers for
 * activity lifecycle callbacks and resizes the loader's cache from its current max size. The first
 * activity start calls unregister, which removes the callbacks and resizes the cache to the max
 * size it reads. If the owner's weak loader reference has been cleared, both paths call
 * onReferenceLost and leave the cache alone. A null cache is skipped.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Scales a size value by a configured factor while registered and restores it once an activity starts.
 */
public final class ActivityTimeScaler implements Application.ActivityLifecycleCallbacks{
    public ActivityTimeScaler(ChatStateHolder owner,LoaderInstance loader){
        this.owner=owner;
        ExtraKey primaryKey = ExtraKeys.primaryKey;
        ExtraKey scaleKey = ExtraKeys.scaleFactor;
        Object value = loader.options.defaults.extras.data.get(scaleKey);
        // A missing scale extra becomes 1.0, which turns register and unregister into no-ops.
        if (value==null){
            value=1d;
        }
        this.scale=((Number) value).doubleValue();
    }
    public final double scale;
    public final ChatStateHolder owner;


    public final void register(Context context) {

        // A factor of exactly 1 skips even the callback registration; because scale is final,
        // unregister sees the same value and stays balanced with it.
        if (this.scale!=1.0){
            Application application = (Application)context.getApplicationContext();
            application.registerActivityLifecycleCallbacks(this);
            ChatStateHolder owner = this.owner;
            WeakReference reference = (WeakReference)owner.loaderRef;
            LoaderInstance loader = (LoaderInstance)reference.get();
            if (loader==null){
                owner.onReferenceLost();
                return;
            }else{
                double scale = this.scale;
                SizedCache cache = loader.cache();
                if (cache==null){
                    return;
                }else{
                    long maxSize;
                    // The max size is read under the cache lock, but resize runs after the lock is
                    // released.
                    synchronized (cache.lock){
                        maxSize=cache.state.maxSize;
                    }
                    // Example: scale 0.5 with maxSize 1000 calls resize(500); the long cast
                    // truncates any fraction toward zero.
                    cache.resize((long)(scale*(double)maxSize));
                    return;
                }
            }
        }

    }

    /**
     * Called from onActivityStarted, so callbacks stay registered only until the first activity
     * start after register.
     */
    public final void unregister(Context context){
        double scale = this.scale;
        if (scale != 1.0) {
            Application application = (Application)context.getApplicationContext();
            application.unregisterActivityLifecycleCallbacks(this);
            ChatStateHolder owner = this.owner;
            WeakReference reference = (WeakReference)owner.loaderRef;
            LoaderInstance loader = (LoaderInstance)reference.get();
            if (loader==null){
                owner.onReferenceLost();
            }else{
                SizedCache cache = loader.cache();
                if (cache==null){
                    return;
                }else{
                    long maxSize;
                    synchronized (cache.lock){
                        maxSize=cache.state.maxSize;
                    }
                    // Resizes using the max size read just above, with no scale factor applied.
                    cache.resize(maxSize);
                }
            }
        }

    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // The started Activity serves as the Context for reaching the application.
        this.unregister(activity);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
