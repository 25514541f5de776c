/*
 * Single-method contract that turns any input object into a MappedValue.
 */
package unnamed;

public interface Mapper {
    public MappedValue apply(Object input);
}
