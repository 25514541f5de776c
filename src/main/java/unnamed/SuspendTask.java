/*
 * A one-argument SuspendLambda holding a kind and a target; the kind fixes both the target's
 * expected type and the body that runs. invoke builds a fresh copy through create with the given
 * continuation and runs invokeSuspend on that copy with Unit, so each call gets its own state
 * object. No body suspends. Kind 0 starts a FlowState, 1 and 2 return a user id or raise an
 * illegal-state error when it is null, 3 returns a Function0's result, and the rest set a busy
 * flag to false.
 */
package unnamed;

import com.pk.feature.charge.charge_prompt.ChargePromptActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SuspendTask extends SuspendLambda implements Function1 {

    /**
     * Copied by create, so a copy runs the same branch. Any value other than 0 to 3 runs the
     * default branch, and create gives such copies kind 4, which behaves the same.
     */
    public final int kind;

    public final Object target;

    public SuspendTask(Object obj, Continuation2 continuation2, int i) {
        // Arity 1 matches the single continuation argument that invoke receives.
        super(1, continuation2);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation2) {
        int i = this.kind;
        Object obj = this.target;

        // Each branch casts the target, so a target of the wrong type throws ClassCastException
        // here rather than when the body runs.
        switch (i) {
            case 0:
                return new SuspendTask(
                        (FlowState) obj,
                        continuation2,
                        0
                );
            case 1:
                return new SuspendTask(
                        (StateHolder) obj,
                        continuation2,
                        1
                );
            case 2:
                return new SuspendTask(
                        (ChargePromptActivity) obj,
                        continuation2,
                        2
                );
            case 3:
                return new SuspendTask(
                        (Function0) obj,
                        continuation2,
                        3
                );

            default:
                return new SuspendTask(
                        (StateContainer) obj,
                        continuation2,
                        4
                );
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // The argument is the continuation for this run; all five branches below run the same
        // code.
        Continuation2 continuation2 = (Continuation2) obj;
        switch (i) {

            case 0:
                return ((SuspendTask) create(continuation2))
                        .invokeSuspend(Unit.INSTANCE);

            case 1:
                return ((SuspendTask) create(continuation2))
                        .invokeSuspend(Unit.INSTANCE);


            case 2:
                return ((SuspendTask) create(continuation2))
                        .invokeSuspend(Unit.INSTANCE);


            case 3:
                return ((SuspendTask) create(continuation2))
                        .invokeSuspend(Unit.INSTANCE);


            default:
                return ((SuspendTask) create(continuation2))
                        .invokeSuspend(Unit.INSTANCE);

        }

    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        String str = null;

        switch (i) {


            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the incoming result is a failure, so each body runs only on a
                // successful resume.
                ResultKt.throwOnFailure(obj);

                ((FlowState) this.target).start();
                return Unit.INSTANCE;

            case 1:

                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                StateHolder stateHolder = (StateHolder) this.target;
                // A non-null userMeId is returned as the lambda's result; a null one raises the
                // illegal-state error instead.
                String str2 = ((ChargeState) stateHolder.getValue()).userMeId;

                if (str2 != null) {
                    str = str2;
                } else {
                    ExceptionThrower.illegalState("setUserIdDelegate but userMe == null");
                }

                return str;

            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ChargePromptActivity chargePromptActivity = (ChargePromptActivity) this.target;
                // Reads the current user through the activity's BillingViewModel and session
                // holder. A null userMe gives a null id and raises the same error as kind 1.
                UserMe userMe = ((UserSession) ((BillingViewModel) chargePromptActivity.viewModel.getValue()).sessionHolder.userFlow.getValue()).userMe;

                String userId2 = userMe != null ? userMe.userId : null;

                if (userId2 != null) {
                    str = userId2;
                } else {
                    ExceptionThrower.illegalState("setUserIdDelegate but userMe == null");
                }

                return str;

            case 3:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // The Function0's return value becomes the lambda's result unchanged.
                return ((Function0) this.target).invoke();
            default:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Marks the container's holder as no longer busy by setting its busyState, cast to
                // AbstractBufferedChannel, to FALSE.
                StateContainer stateContainer = (StateContainer) this.target;

                ((AbstractBufferedChannel) stateContainer.holder.busyState).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }


    }
}
