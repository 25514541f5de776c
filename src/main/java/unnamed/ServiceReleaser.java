/*
 * On dispose, uses ComposeHelpers.unwrapComponent to look up the component bound to module, then
 * releases the object that its releasableProvider supplies.
 */
package unnamed;

public final class ServiceReleaser extends BaseViewModel {
    public final Module module;
    public final IntCounter counter;

    public ServiceReleaser(final Module module, final IntCounter counter) {
        this.module = module;
        this.counter = counter;
    }

    @Override
    public void dispose() {
        ((Releasable)((Module)(ComponentBinding)ComposeHelpers.unwrapComponent(this.module, ComponentBinding.class)).releasableProvider.get()).release();
    }
}
