/*
 * Resume point for PhoneRegionRepository.fetchRegionCodes. It saves the resumed value, sets the
 * top bit of label and calls that method again with itself.
 */
package unnamed;

import java.util.List;

public final class SuspendInvokeContinuation7 extends ContinuationFrame {
    public List collected;
    public final PhoneRegionRepository owner;
    public int label;
    public Object result;

    public SuspendInvokeContinuation7(PhoneRegionRepository region, ContinuationFrame continuation) {
        super(continuation);
        this.owner = region;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        label |= 0x80000000;
        return owner.fetchRegionCodes(this);
    }
}
