/*
 * Supplies a Boolean flag that may be null, resolved on demand.
 */
package unnamed;

public interface BooleanProvider {
    Boolean resolveFlag();
}
