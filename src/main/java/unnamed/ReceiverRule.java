/*
 * A descriptor check with two shared rules, chosen by kind, that test whether a callable has the
 * required receiver. The error message goes to DescriptorCheck together with 0.
 */
package unnamed;

public final class ReceiverRule extends DescriptorCheck {

    public static final ReceiverRule MEMBER = new ReceiverRule("must be a member function", 0);
    public static final ReceiverRule MEMBER_OR_EXTENSION = new ReceiverRule("must be a member or an extension function", 1);
    /**
     * Zero selects the member-only rule; any other value applies the member-or-extension rule.
     */
    public final int kind;

    public ReceiverRule(String errorMessage, int kind) {
        super(errorMessage, 0);
        this.kind = kind;
    }

    @Override
    public final boolean check(CallableDescriptor functionDescriptor) {
        switch (kind) {
            case 0:
                // MEMBER: dispatchReceiverParameter != null
                return functionDescriptor.dispatchReceiverParameter != null;
            default:
                // MEMBER_OR_EXTENSION: dispatchReceiverParameter != null || extensionReceiverParameter != null
                return functionDescriptor.dispatchReceiverParameter != null || functionDescriptor.extensionReceiverParameter != null;
        }
    }

}
