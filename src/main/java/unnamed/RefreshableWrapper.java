/*
 * Message builder whose only behavior is passing its prototype to the base constructor.
 */
package unnamed;

public final class RefreshableWrapper extends AbstractMessageBuilder {
    public RefreshableWrapper(MessagePrototype prototype) {
        super(prototype);
    }
}
