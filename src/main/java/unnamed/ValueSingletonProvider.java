/*
 * Singleton supplier whose get returns the SingletonValue held by its SerializableSupplier, cast
 * back to that type.
 */
package unnamed;

public final class ValueSingletonProvider implements ValueSupplier {
	public static final ValueSingletonProvider INSTANCE = new ValueSingletonProvider();
	public final SerializableSupplier provider = new SerializableSupplier(new SingletonValue());

	@Override
	public final Object get() {
		return (SingletonValue)this.provider.instance;
	}
}
