/*
 * Injects dependencies into this node from the component reached through the given token, and
 * sends a null token to ExceptionThrower.throwIoMessage instead. self returns this same instance.
 */
package unnamed;

public final class AttachableNode extends BundleWrapper2 {
    @Override
    public final void attach(TokenWrapper token) {
        if (token != null) {
            token.getKey().getComponent().inject(this);
            return;
        }
        ExceptionThrower.throwIoMessage("null object detected");
    }

    @Override
    public final AttachableNode self() {
        return this;
    }

    public AttachableNode(int i, Object obj) {
        super(i, obj);
    }
}
