/*
 * Coroutine body that never suspends and returns Unit. mode picks the action: mode 0 reads flag's
 * value as a Function0 and calls it, while every other mode sets flag to false. create copies mode
 * into the new instance, and invoke builds a fresh instance and runs its body at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ResetStateLambda extends SuspendLambda implements Function2 {
   public final int mode;
   public final AnchorSource flag;

   @Override
   public final Object invokeSuspend(Object object) {
       switch (mode) {
           case 0: {
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               // Rethrows if the resumed result is a failure, before the action runs.
               ResultKt.throwOnFailure(object);
               ((Function0)flag.getValue()).invoke();
               break;
           }
           case 1: {
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               ResultKt.throwOnFailure(object);
               // Modes 1 and 2 behave identically and both store false.
               flag.setValue(Boolean.FALSE);
               break;
           }
           default: {
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               ResultKt.throwOnFailure(object);
               flag.setValue(Boolean.FALSE);
           }
       }
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 completion) {

       switch (mode) {
           case 0:
                // Each branch passes its own mode on, so the copy repeats this instance's action.
                // value is not kept.
                return new ResetStateLambda(this.flag, completion, 0);
           case 1:
                return new ResetStateLambda(this.flag, completion, 1);
           default:
               return new ResetStateLambda(this.flag, completion, 2);
       }
   }

   @Override
   public final Object invoke(Object value, Object completion) {

       switch (mode) {
           case 0:
               // Mode 0 expects a CoroutineScope2 and the others expect CombinedLoadStates. The
               // cast only checks the type, because create ignores the value.
               return ((ResetStateLambda) create((CoroutineScope2) value, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
           case 1:
               return ((ResetStateLambda) create((CombinedLoadStates) value, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
           default:
               return ((ResetStateLambda) create((CombinedLoadStates) value, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
       }
   }

    public ResetStateLambda(AnchorSource flag, Continuation2 completion, int mode) {
        super(2, completion);
        this.mode = mode;
        this.flag = flag;
    }
}
