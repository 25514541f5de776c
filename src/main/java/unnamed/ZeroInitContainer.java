/*
 * gw8 subclass whose constructors always pass 0 to super, ignoring any int argument.
 */
package unnamed;

public class ZeroInitContainer extends gw8 {
    public ZeroInitContainer(int i) {
        super(0);
    }

    public ZeroInitContainer() {
        super(0);
    }
}
