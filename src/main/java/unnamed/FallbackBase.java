/*
 * A CollectionUtils subclass whose two constructors both pass 0 to the superclass.
 */
package unnamed;

public class FallbackBase extends CollectionUtils {
    public FallbackBase() {
        super(0);
    }

    public FallbackBase(int i) {
        super(0);
    }
}
