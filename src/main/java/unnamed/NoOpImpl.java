/*
 * Empty implementation of MarkerInterface with no state or behavior.
 */
package unnamed;

public final class NoOpImpl implements MarkerInterface { }
