package unnamed;

/**
 * Supplies the current session.
 */
public interface SessionProvider {
    ComposeModifier2 getSession();
}
