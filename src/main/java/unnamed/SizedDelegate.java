/*
 * Adds no behavior of its own; it passes the host and the int straight to DelegateBase.
 */
package unnamed;

public final class SizedDelegate extends DelegateBase {
    public SizedDelegate(DelegateHost host, int i) {
        super(host, i);
    }
}
