package unnamed;

/**
 * Exposes three related providers, each through its own getter.
 */
public interface ProviderGroup {
    PrimaryProvider getPrimary();

    Modifier2 getSecondary();

    StateHolder8 getTertiary();
}
