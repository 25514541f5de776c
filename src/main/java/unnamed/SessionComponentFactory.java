/*
 * Provider that builds one of two session dependencies from three other providers, picked by the
 * variant each constructor sets. Variant 0, set by the k4e constructor, reads a Context from the
 * k4e's field b, gets a CoroutineContext and a SessionFileSerializer, and returns what zo8.i
 * builds from them. Variant 1 returns a new SessionSettingsCache from a CoroutineContext, a
 * TimestampProvider and a SettingsStore. Each get() asks the providers again, so whether results
 * are reused depends on those providers.
 */
package unnamed;

import android.content.Context;

import kotlin.coroutines.CoroutineContext;

public final class SessionComponentFactory implements nec {

    // Selects which dependency this provider builds.
    public final int variant;

    public final nec coroutineContextProvider;

    public final nec secondProvider;

    public final nec thirdProvider;

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                // In this branch thirdProvider must be a k4e; its field b is read directly instead
                // of calling get().
                Context context = (Context) ((k4e) this.thirdProvider).b;
                CoroutineContext coroutineContext = (CoroutineContext) this.coroutineContextProvider.get();
                SessionFileSerializer sessionFileSerializer = (SessionFileSerializer) this.secondProvider.get();
                return zo8.i(sessionFileSerializer, new gyb(6, new SerializerLambda(25, sessionFileSerializer)), gva.c(coroutineContext), new ContextLambda(context, 1));
            default:
                CoroutineContext coroutineContext2 = (CoroutineContext) this.coroutineContextProvider.get();
                TimestampProvider timestampProvider = (TimestampProvider) this.secondProvider.get();
                SettingsStore settingsStore = (SettingsStore) this.thirdProvider.get();
                return new SessionSettingsCache(coroutineContext2, timestampProvider, settingsStore);
        }
    }

    public SessionComponentFactory(nec coroutineContextProvider, nec secondProvider, nec thirdProvider) {
        this.variant = 1;
        this.coroutineContextProvider = coroutineContextProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public SessionComponentFactory(k4e contextFactory, nec coroutineContextProvider, nec secondProvider) {
        this.variant = 0;
        // The k4e is stored in thirdProvider, which is why variant 0 casts it back.
        this.thirdProvider = contextFactory;
        this.coroutineContextProvider = coroutineContextProvider;
        this.secondProvider = secondProvider;
    }
}
