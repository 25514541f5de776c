package unnamed;

/**
 * The app's network module (AppComponent.networkModule): ComponentScopes.providerOf builds a
 * Retrofit service from it.
 */
public final class NetworkModule {
}
