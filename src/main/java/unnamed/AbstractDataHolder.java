/*
 * Abstract subclass that passes its constructor value straight to DataHolderBase.
 */
package unnamed;

public abstract class AbstractDataHolder extends DataHolderBase {

    public AbstractDataHolder(Object value) {
        super(value);
    }
}
