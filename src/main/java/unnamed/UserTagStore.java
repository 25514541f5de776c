/*
 * Empty final class: no state, no methods, and no subclasses.
 */
package unnamed;

public final class UserTagStore {
}
