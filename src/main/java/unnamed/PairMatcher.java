/*
 * Contract for registering a listener and for testing whether two ids match.
 */
package unnamed;

public interface PairMatcher {

    void register(PairListener listener);

    boolean matches(Object id1, Object id2);
}
