package unnamed;

/**
 * The module of AppComponent.dataHolder, whose instance AppComponent.createAuthInterceptor()
 * checks.
 */
public final class TokenModule {
}
