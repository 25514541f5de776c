/*
 * A MessageBuilder that passes its LiteMessage straight to the superclass constructor.
 */
package unnamed;

public final class ContextWrapperImpl extends MessageBuilder {
    public ContextWrapperImpl(LiteMessage message) {
        super(message);
    }
}
