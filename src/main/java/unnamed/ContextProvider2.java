/*
 * Stateless singleton Scope2 whose createRenderer wraps the given owner in a new ScopeImpl, and
 * whose self returns itself.
 */
package unnamed;

public final class ContextProvider2 extends Scope2 {
    public static final ContextProvider2 INSTANCE = new ContextProvider2();

    @Override
    public final Scope2 createRenderer(Owner3 owner) {
        return new ScopeImpl(owner, null);
    }

    @Override
    public final Scope2 self() {
        return this;
    }
}
