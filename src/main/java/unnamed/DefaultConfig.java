/*
 * Shared configuration instance, built once from a new, untouched ConfigBuilder.
 */
package unnamed;

public final class DefaultConfig extends AbstractConfig {
    public static final DefaultConfig INSTANCE = new DefaultConfig(new ConfigBuilder());

    public DefaultConfig(ConfigBuilder builder) {
        super(builder);
    }
}
