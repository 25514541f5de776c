/*
 * Base value type that always hands 0 to ValueBase and exposes that value as DEFAULT_VALUE.
 */
package unnamed;

public abstract class AbstractZeroHolder extends ValueBase implements ValueContract {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    protected AbstractZeroHolder() {
        super(0);
    }
}
