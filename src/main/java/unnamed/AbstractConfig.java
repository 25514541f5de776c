/*
 * Holds five settings copied once from a ConfigBuilder into final fields and compares configs by
 * value over exactly those fields. equals and hashCode are final and read the same five fields, so
 * any two AbstractConfig subclasses with matching values are equal and hash alike.
 */
package unnamed;

public abstract class AbstractConfig implements Bundleable {

	public final long timeoutNanos;
	public final long intervalNanos;
	public final boolean isRetryEnabled;
	public final boolean isVerbose;
	public final boolean isStrict;
	public static final ThrowHelper DEFAULT_CACHE;

	static {
		final ConfigBuilder builder = new ConfigBuilder();
		new DefaultConfig(builder);
		DEFAULT_CACHE = new ThrowHelper(16);
	}

	/**
	 * Snapshots the builder's values, so changing the builder afterwards does not affect this
	 * config.
	 */
	public AbstractConfig(final ConfigBuilder builder) {
		this.timeoutNanos = builder.timeoutNanos;
		this.intervalNanos = builder.intervalNanos;
		this.isRetryEnabled = builder.isRetryEnabled;
		this.isVerbose = builder.isVerbose;
		this.isStrict = builder.isStrict;
	}

	public final boolean equals(final Object other) {
		if (this == other) {
			return true;
		}

		// The check is against AbstractConfig, not the runtime class, so instances of different
		// subclasses can be equal.
		if (!(other instanceof AbstractConfig)) {
			return false;
		}

		if (this.timeoutNanos != ((AbstractConfig)other).timeoutNanos) {
			return false;
		}

		if (this.intervalNanos != ((AbstractConfig)other).intervalNanos) {
			return false;
		}

		if (this.isRetryEnabled != ((AbstractConfig)other).isRetryEnabled) {
			return false;
		}

		if (this.isVerbose != ((AbstractConfig)other).isVerbose) {
			return false;
		}

		if (this.isStrict != ((AbstractConfig)other).isStrict) {
			return false;
		}

		return true;
	}

	public final int hashCode() {
		final long timeout = this.timeoutNanos;
		final long interval = this.intervalNanos;
		// Each long is folded to an int by XOR of its high and low halves, then booleans add 1 or
		// 0; for timeout 1, interval 0 and all flags false the result is 31^4 = 923521.
		return ((((int)(timeout ^ timeout >>> 32) * 31 + (int)(interval >>> 32 ^ interval)) * 31
				+ (this.isRetryEnabled ? 1 : 0)) * 31 + (this.isVerbose ? 1 : 0)) * 31
				+ (this.isStrict ? 1 : 0);
	}
}
