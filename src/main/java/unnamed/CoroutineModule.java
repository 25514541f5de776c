package unnamed;

/**
 * The app's coroutine module (AppComponent.coroutineModule): ComponentScopes.scopeOf, mainScopeOf
 * and dispatcherOf read it.
 */
public final class CoroutineModule {
}
