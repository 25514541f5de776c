/*
 * A Supplier that can also map an input to an output, given a DensityInterface.
 */
package unnamed;

public interface Transformer extends Supplier {
    Object transform(DensityInterface density, Object input);
}
