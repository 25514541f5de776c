/*
 * Supplies one service chosen by an int type fixed at construction, built from the stored Context.
 * Types 0 to 5 delegate to a helper or build a fresh object on each call. Type 6 and every other
 * type return a lazily created process-wide singleton, created while holding its class lock.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Factory yielding services by type
 */
public final class ServiceFactory2 implements ValueSupplier {

    public final int type;
    public final Context context;

    /**
     * Creates a factory bound to the given context for the given service type.
     */
    public ServiceFactory2(Context ctx, int serviceType) {
        this.type = serviceType;
        this.context = ctx;
    }

    /**
     * Retrieves a service instance based on the internal type.
     * Unknown types yield the shared metrics manager.
     */
    @Override
    public Object get() {
        Context ctx = this.context;
        switch (this.type) {
            case 0: {
                return ComposeHelpers.getAudioManager(ctx);
            }
            case 1: {
                return new CacheProvider(ctx, 2);
            }
            case 2: {
                ConfigBuilder configBuilder = new ConfigBuilder();
                IntCounter counter = new IntCounter(6);
                TrackerFactory factory = new TrackerFactory(ctx, counter);
                // The tracker factory gets its own IntCounter, so coordinators from separate calls
                // share no counter.
                return new Coordinator(factory, configBuilder);
            }
            case 3: {
                boolean string = ComposerEmpty.enabled;
                Object placeholderMarker = PlaceholderMarker.MARKER;
                new HashMap();
                ctx.getApplicationContext();
                ComposerEmpty composerEmpty = new ComposerEmpty(16);
                new HashMap();
                new HashSet();
                new HashMap();
                return composerEmpty;
            }
            case 4: {
                return new ContextProvider4(ctx);
            }
            case 5: {
                DiagnosticsState diagnosticsState = new DiagnosticsState();
                return new SystemStateProvider(ctx, diagnosticsState);
            }
            case 6: {
                SyncLock2 syncLock2 = TimeoutManager.lock;
                synchronized (TimeoutManager.class) {
                    TimeoutManager timeoutManager = TimeoutManager.instance;
                    // The null check and the assignment both sit inside the class lock, so
                    // concurrent first calls end up with one instance.
                    if (timeoutManager == null) {
                        // A null context is accepted and passed on as null rather than failing.
                        Context context = ctx == null ? null : ctx.getApplicationContext();
                        // Key 0 gets 1000000, keys 2, 3, 4, 5, 7, 9 and 10 share one value, and
                        // keys 1, 6 and 8 get no entry.
                        HashMap<Integer, Long> defaultTimeouts = new HashMap<>(8);
                        defaultTimeouts.put(0, 1000000L);
                        Long long_ = -9223372036854775807L;
                        defaultTimeouts.put(2, long_);
                        defaultTimeouts.put(3, long_);
                        defaultTimeouts.put(4, long_);
                        defaultTimeouts.put(5, long_);
                        defaultTimeouts.put(10, long_);
                        defaultTimeouts.put(9, long_);
                        defaultTimeouts.put(7, long_);

                        timeoutManager = new TimeoutManager(context, defaultTimeouts);
                        TimeoutManager.instance = timeoutManager;
                    }
                    return timeoutManager;
                }
            }
            default: {
                SyncLock2 syncLock2 = MetricsManager.lock;
                synchronized (MetricsManager.class) {
                    MetricsManager metricsManager = MetricsManager.instance;
                    if (metricsManager == null) {
                        // The spec's first and second parts supply the context and the HashMap
                        // handed to the new manager.
                        LayoutAnimationSpec spec = new LayoutAnimationSpec(ctx, 29);
                        Context context2 = (Context) spec.first;
                        HashMap sampleRate = (HashMap) spec.second;
                        metricsManager = new MetricsManager(context2, sampleRate);
                        MetricsManager.instance = metricsManager;
                    }
                    return metricsManager;
                }
            }
        }
    }
}
