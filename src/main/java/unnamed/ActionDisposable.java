/*
 * Undoes a registration when finished: kind 0 removes a posted runnable from the scheduler's
 * handler, and any other kind detaches a listener from the shared watcher for a path, stopping and
 * removing that watcher once no listeners remain.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ActionDisposable implements FinishCallback {
    public ActionDisposable(int kind,Object target,Object callback) {
        this.kind=kind;
        this.target=target;
        this.callback=callback;
    }

    public final int kind;
    public final Object target;
    public final Object callback;

    @Override
    public final void onFinished() {
        switch(this.kind){
            case 0:
                HandlerScheduler scheduler = (HandlerScheduler)this.target;
                Runnable runnable = (Runnable)this.callback;
                scheduler.handler.removeCallbacks(runnable);
                return;
            default:
                String path = (String)this.target;
                FileChangeListener listener = (FileChangeListener)this.callback;
                // Holding the shared lock keeps the lookup, the listener removal and the emptiness
                // check together as one step against other code that holds this lock.
                synchronized (FileWatcher.LOCK){
                    LinkedHashMap watchers = FileWatcher.WATCHERS;
                    FileWatcher watcher = (FileWatcher)watchers.get(path);
                    // An unknown path is ignored, so finishing twice does nothing.
                    if (watcher!=null){
                        watcher.listeners.remove(listener);
                        if (watcher.listeners.isEmpty()){
                            watchers.remove(path);
                            watcher.stopWatching();
                        }
                    }
                    return;
                }
        }
    }
}
