/*
 * Final subclass that hands a MessageDelegate unchanged to MessageBuilderBase's constructor.
 */
package unnamed;

public final class DelegateWrapper extends MessageBuilderBase {

    public DelegateWrapper(MessageDelegate delegate) {
        super(delegate);
    }

}
