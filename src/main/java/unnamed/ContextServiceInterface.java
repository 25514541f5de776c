package unnamed;

/**
 * What the resource prefetch worker takes for its disk checks; ContextDependency is the one
 * AppComponent binds (binding 64).
 */
public interface ContextServiceInterface {
}
