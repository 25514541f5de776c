/*
 * Looks up message info by asking each factory in array order and using the first whose
 * isSupported accepts the type, while isSupported reports whether any factory accepts it.
 */
package unnamed;

public final class CompositeMessageInfoFactory implements MessageInfoFactory {
    public MessageInfoFactory[] factories;

    @Override
    public final MessageInfo messageInfoFor(Class type) {
        // Array order decides which factory wins when several support the same type.
        for (MessageInfoFactory factory : this.factories) {
            if (factory.isSupported(type)) {
                return factory.messageInfoFor(type);
            }
        }
        DispatchHelper.throwUnsupported("No factory is available for message type: ".concat(type.getName()));
        return null;
    }

    @Override
    public final boolean isSupported(Class type) {
        for (MessageInfoFactory messageInfoFactory : this.factories) {
            if (messageInfoFactory.isSupported(type)) {
                return true;
            }
        }
        return false;
    }
}
