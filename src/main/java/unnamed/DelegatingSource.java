/*
 * Adapts a ScopedDescriptor to PropertySetterImpl by returning the same delegate as both its
 * property and its descriptor.
 */
package unnamed;

public final class DelegatingSource extends PropertySetterImpl {
	public final ScopedDescriptor delegate;

	public DelegatingSource(final ScopedDescriptor delegate) {
		this.delegate = delegate;
	}

	@Override
	public KProperty getProperty() {
		return delegate;
	}

	@Override
	public BaseDescriptor getDescriptor() {
		return delegate;
	}
}
