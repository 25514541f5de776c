package unnamed;

/**
 * The module of AppComponent.configHolder.
 */
public final class ConfigModule {
}
