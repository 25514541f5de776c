package unnamed;

/**
 * The module of AppComponent.connectivityChecker.
 */
public final class ConnectivityModule {
}
