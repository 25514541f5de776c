/*
 * Builder that hands the message it is given to MessageBuilderBase.
 */
package unnamed;

public final class MessageBuilder extends MessageBuilderBase {
    public MessageBuilder(iuh message) {
        super(message);
    }
}
