/*
 * Adds an entry about the current process to a map of extras. The key is a lazily computed process
 * key, and the entry pairs the current pid with a lazily computed string taken from the startup
 * info.
 */
package unnamed;

import android.content.Context;
import android.os.Process;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

public final class ProcessInfoProvider {
    public boolean initialized;
    public final Context context;
    public final LazyValue processKeyLazy;
    public final int pid;
    public final LazyValue valueLazy;
    public final LazyValue pidLazy;

    public ProcessInfoProvider(Context context, StartupInfo appStartupInfo) {
        this.context = context;
        this.processKeyLazy = LazyFactory2.create(new ProcessInfoLambda(this, 0));
        this.pid = Process.myPid();
        this.valueLazy = LazyFactory2.create(new ThunkInvoker(4, appStartupInfo));
        this.pidLazy = LazyFactory2.create(new ProcessInfoLambda(this, 1));
    }

    public final String getProcessKey() {
        return (String) this.processKeyLazy.getValue();
    }

    public final Map withProcessInfo(Map extras) {
        LazyValue valueLazy = this.valueLazy;
        if (extras != null) {
            // A non-null map is copied into a LinkedHashMap, so the caller's map is left unchanged
            // and its order is kept; an existing entry under the process key is replaced.
            Map updated = new LinkedHashMap<>(extras);
            updated.put(getProcessKey(), new ProcessEntry(Process.myPid(), (String) valueLazy.getValue()));
            return gw8.l(updated);
        }
        // A null map yields a map holding only the process entry.
        String processKey = getProcessKey();
        ProcessEntry entry = new ProcessEntry(Process.myPid(), (String) valueLazy.getValue());
        return fw8.b(new Pair<>(processKey, entry));
    }
}
