/*
 * Declares a single accessor for an object's string identifier.
 */
package unnamed;

public interface Identifiable {
    String getId();
}
