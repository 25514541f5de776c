package unnamed;

/**
 * The module of AppComponent.ioDispatcher.
 */
public final class DispatcherModule {
}
