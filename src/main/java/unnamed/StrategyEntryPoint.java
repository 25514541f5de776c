package unnamed;

/**
 * The entry point UiHelpers reaches AppComponent's bindings through.
 */
public interface StrategyEntryPoint {
}
