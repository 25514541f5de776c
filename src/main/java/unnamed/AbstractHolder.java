/*
 * Abstract base that is both a modifier node and a value supplier, with one shared default mapper.
 */
package unnamed;

public abstract class AbstractHolder extends ModifierNode implements ValueSupplier3 {
    public static final ItemMapper DEFAULT_FACTORY = new ItemMapper(19);
}
