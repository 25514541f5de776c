/*
 * Holds the suspended state of SplashViewModel.resolveStep, with label as its step counter and
 * adData and request carrying values across suspensions; resuming re-enters resolveStep with this
 * object.
 */
package unnamed;

import com.pk.model.AdData;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdLoadContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final SplashViewModel owner;
   public AdData adData;
   public AdLoadRequest request;

   public AdLoadContinuation(SplashViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit is set on top of the step number kept in the lower bits.
      this.label |= Integer.MIN_VALUE;
      return this.owner.resolveStep(null, this);
   }
}
