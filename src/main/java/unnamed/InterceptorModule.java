package unnamed;

/**
 * The module of AppComponent.mainDispatcher, whose instance AppComponent.headerInterceptor()
 * checks.
 */
public final class InterceptorModule {
}
