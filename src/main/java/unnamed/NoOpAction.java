/*
 * An Action implementation with no members and no behaviour of its own.
 */
package unnamed;

public final class NoOpAction implements Action {}
