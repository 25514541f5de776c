package unnamed;

/**
 * The module of AppComponent.argsHolder, whose instance AppComponent.createStateMachine() checks.
 */
public final class SessionModule {
}
