/*
 * Holds a ForwardingBase it was built with in wrapped; nothing is forwarded in the shown code.
 */
package unnamed;

public final class ForwardingWrapper extends ForwardingBase {
    public final ForwardingBase wrapped;

    public ForwardingWrapper(ForwardingBase forwardingBase) {
        this.wrapped = forwardingBase;
    }
}
