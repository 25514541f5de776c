package unnamed;

/**
 * The module of AppComponent.defaultScope.
 */
public final class ScopeModule {
}
