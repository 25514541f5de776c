package unnamed;

/**
 * The app's coroutine module (AppComponent.coroutineModule): ComponentScopes.scopeOf and
 * dispatcherOf read it.
 */
public final class CoroutineModule {
}
