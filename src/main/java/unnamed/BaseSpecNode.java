/*
 * Declares an empty abstract subtype of NodeSpec with no members of its own.
 */
package unnamed;

public abstract class BaseSpecNode extends NodeSpec {
}
