/*
 * ToggleProvider that always reports disabled and hands back the WrappedState it was built with.
 */
package unnamed;

public final class ReadOnlyWrapper implements ToggleProvider {
    public final WrappedState wrapped;

    public ReadOnlyWrapper(WrappedState wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final WrappedState getWrapped() {
        return this.wrapped;
    }
}
