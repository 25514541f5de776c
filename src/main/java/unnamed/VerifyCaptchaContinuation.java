/*
 * Saved state for a suspended CaptchaViewModel.verifyCaptcha call: on resume it stores the result,
 * sets the resumed flag and calls verifyCaptcha again with itself as continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VerifyCaptchaContinuation extends ContinuationImpl {
    public final CaptchaViewModel owner;
    public int label;
    public Object result;

    /**
     * The parent continuation must itself be a ContinuationImpl.
     */
    public VerifyCaptchaContinuation(CaptchaViewModel captchaViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = captchaViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.verifyCaptcha(null, this);
    }
}
