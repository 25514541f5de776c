/*
 * A TextIndents subclass: both constructors pass 0 to the superclass, and the int argument is
 * ignored.
 */
package unnamed;

public class DefaultIntBase extends TextIndents {
    public DefaultIntBase(int paddingVertical) {
        super(0);
    }

    public DefaultIntBase() {
        super(0);
    }
}
