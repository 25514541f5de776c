/*
 * On each activity creation, this rejects a null activity through Kotlin's parameter check and
 * then passes the activity to ActivityTracker.track.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityLifecycleLogger extends ActivityCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        int mode = LoggerConfig.mode;
        ActivityTracker.track(activity);
    }
}
