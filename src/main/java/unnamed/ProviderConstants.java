/*
 * Exposes the shared DefaultProvider singleton as a constant.
 */
package unnamed;

public interface ProviderConstants {
   DefaultProvider DEFAULT_PROVIDER = DefaultProvider.INSTANCE;
}
