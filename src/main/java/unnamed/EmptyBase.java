/*
 * Concrete subclass of AbstractBase that adds no members or behavior.
 */
package unnamed;

public class EmptyBase extends AbstractBase {}
