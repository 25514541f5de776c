/*
 * Three-argument suspend lambda, where caseIndex picks the behaviour and capturedArg holds what
 * that case needs. invoke makes a fresh instance per call, stores the first two arguments in input
 * and secondInput, and runs invokeSuspend at once. No case suspends; each returns its value
 * directly. Cases 1 and 4 fold a list of actions onto a flow, while case 0 and the default case
 * wrap a flow in fixed stages. Case 3 picks one of two viewport hints, and case 2 may produce a
 * date separator between two events.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import com.pk.data.network.response.CouponData;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Unit;
import androidx.paging.LoadType;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class SuspendCaseLambda extends SuspendLambda implements Function3 {
    /**
     * Selects the branch in both methods. Values outside 0 to 4 reach the coupon branch in each.
     */
    public final int caseIndex;
    /**
     * First and second invoke arguments, set on the fresh copy before invokeSuspend reads them.
     */
    public Object input;
    public Object secondInput;
    public final Object capturedArg;

    public SuspendCaseLambda(Object capturedArg, Continuation2 continuation, int caseIndex) {
        super(3, continuation); this.caseIndex = caseIndex; this.capturedArg = capturedArg;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (caseIndex) {
            case 1: {
                FlowSpec inputFlow = (FlowSpec) arg1;
                List actions = (List) arg2;
                Continuation2 cont = (Continuation2) arg3;
                // A new instance per call means one call's arguments never overwrite another's.
                SuspendCaseLambda lambda = new SuspendCaseLambda(capturedArg, cont, 1);
                lambda.input = inputFlow;
                lambda.secondInput = actions;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                FlowSpec inputFlow = (FlowSpec) arg1;
                CouponData item = (CouponData) arg2;
                Continuation2 cont = (Continuation2) arg3;
                // Any unlisted index is rebuilt as 5, which invokeSuspend handles in its default
                // branch.
                SuspendCaseLambda lambda = new SuspendCaseLambda(capturedArg, cont, 5);
                lambda.input = inputFlow;
                lambda.secondInput = item;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 4: {
                FlowSpec inputFlow = (FlowSpec) arg1;
                List actions = (List) arg2;
                Continuation2 cont = (Continuation2) arg3;
                SuspendCaseLambda lambda = new SuspendCaseLambda(capturedArg, cont, 4);
                lambda.input = inputFlow;
                lambda.secondInput = actions;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 0: {
                FlowSpec inputFlow = (FlowSpec) arg1;
                RoomStateKey key = (RoomStateKey) arg2;
                Continuation2 cont = (Continuation2) arg3;
                SuspendCaseLambda lambda = new SuspendCaseLambda(capturedArg, cont, 0);
                lambda.input = inputFlow;
                lambda.secondInput = key;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                GenerationalViewportHint hint1 = (GenerationalViewportHint) arg1;
                GenerationalViewportHint hint2 = (GenerationalViewportHint) arg2;
                Continuation2 cont = (Continuation2) arg3;
                SuspendCaseLambda lambda = new SuspendCaseLambda(capturedArg, cont, 3);
                lambda.input = hint1;
                lambda.secondInput = hint2;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                Event first = (Event) arg1;
                Event second = (Event) arg2;
                Continuation2 cont = (Continuation2) arg3;
                SuspendCaseLambda lambda = new SuspendCaseLambda(capturedArg, cont, 2);
                lambda.input = first;
                lambda.secondInput = second;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (caseIndex) {
            case 1: {
                FlowSpec inputFlow = (FlowSpec) input;
                List actions = (List) secondInput;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows only when the incoming result is a failure. invoke
                // passes Unit, so this matters only if invokeSuspend is resumed some other way.
                ResultKt.throwOnFailure(result);
                FlowSpec flow = inputFlow;
                FeedListViewModel viewModel = (FeedListViewModel) capturedArg;
                // Actions apply in list order, each wrapping the flow built so far, so later
                // actions act on the output of earlier ones. An empty list returns the input flow
                // unchanged.
                Iterator iterator = actions.iterator();
                while (iterator.hasNext()) {
                    Object action = iterator.next();
                    if (action instanceof UpdateLike2) {
                        flow = DateUtils.withContinuation(flow, new SuspendTask2(17, null, viewModel, (UpdateLike2) action));
                    } else if (action instanceof UpdateHotCommentLike2) {
                        flow = DateUtils.withContinuation(flow, new SuspendDispatchLambda((UpdateHotCommentLike2) action, null, 7));
                    } else if (action instanceof FeedUpdateAction) {
                        flow = DateUtils.withContinuation(flow, new SuspendDispatchLambda((FeedUpdateAction) action, null, 8));
                    } else if (action instanceof SetFeedFollowed) {
                        flow = DateUtils.withContinuation(flow, new SuspendDispatchLambda((SetFeedFollowed) action, null, 9));
                    } else if (action instanceof RemoveFeedAction) {
                        // Removal goes through withTransform instead of the withContinuation used
                        // for updates.
                        flow = DateUtils.withTransform(flow, new SuspendDispatchLambda((RemoveFeedAction) action, null, 10));
                    } else if (action instanceof FeedResultAction) {
                        // A result action wraps the flow with withFullyCompleteResult, using the
                        // action's own result.
                        flow = DateUtils.withFullyCompleteResult(flow, ((FeedResultAction) action).result);
                    } else if (action instanceof UpdateUnlockedFeed) {
                        flow = DateUtils.withContinuation(flow, new SuspendDispatchLambda((UpdateUnlockedFeed) action, null, 11));
                    } else {
                        // Any other action type aborts through Unreachable.fail. The null return
                        // is reached only if that call returns.
                        Unreachable.fail();
                        return null;
                    }
                }
                return flow;
            }
            case 4: {
                FlowSpec inputFlow = (FlowSpec) input;
                List actions = (List) secondInput;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                FlowSpec flow = inputFlow;
                ChargeDialogViewModel viewModel = (ChargeDialogViewModel) capturedArg;
                // Same folding as case 1, with this view model's set of actions.
                Iterator iterator = actions.iterator();
                while (iterator.hasNext()) {
                    Object action = iterator.next();
                    if (action instanceof UpdateLike) {
                        flow = DateUtils.withContinuation(flow, new ActionSuspendLambda(11, null, viewModel, (UpdateLike) action));
                    } else if (action instanceof UpdateHotCommentLike) {
                        flow = DateUtils.withContinuation(flow, new StateSuspendLambda((UpdateHotCommentLike) action, null, 4));
                    } else if (action instanceof RemoveFeed) {
                        flow = DateUtils.withTransform(flow, new StateSuspendLambda((RemoveFeed) action, null, 5));
                    } else if (action instanceof UnlockedFeedUpdate) {
                        flow = DateUtils.withContinuation(flow, new StateSuspendLambda((UnlockedFeedUpdate) action, null, 6));
                    } else {
                        Unreachable.fail();
                        return null;
                    }
                }
                return flow;
            }
            default: {
                FlowSpec inputFlow = (FlowSpec) input;
                CouponData item = (CouponData) secondInput;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Coupon branch: a single continuation stage built from the view model and the
                // item.
                return DateUtils.withContinuation(inputFlow, new CouponSuspendLambda(0, null, (CouponViewModel) capturedArg, item));
            }
            case 0: {
                FlowSpec inputFlow = (FlowSpec) input;
                RoomStateKey key = (RoomStateKey) secondInput;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // A fresh set per invocation, handed to the first transform stage.
                LinkedHashSet seen = new LinkedHashSet();
                // The UniqueIdFilter transform runs on the input before the ChatSendCoroutine
                // stage. A DefaultArgs transform and then a FULLY_COMPLETE completion stage wrap
                // that result.
                FlowSpec flow = DateUtils.withContinuation(
                        DateUtils.withTransform(inputFlow, new UniqueIdFilter(seen, null, 2)),
                        new ChatSendCoroutine(27, null, (ChatViewModel2) capturedArg, key));
                FlowSpec stopped = DateUtils.withTransform(flow, new DefaultArgs(2, 1, null));
                return DateUtils.withCompletion(stopped, CompletionState.FULLY_COMPLETE, new CompletionLambda(3, 4, null));
            }
            case 3: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                GenerationalViewportHint hint1 = (GenerationalViewportHint) input;
                GenerationalViewportHint hint2 = (GenerationalViewportHint) secondInput;
                LoadType loadType = (LoadType) capturedArg;
                // These getClass calls throw NullPointerException if either hint or the load type
                // is null.
                hint2.getClass();
                hint1.getClass();
                loadType.getClass();
                int generation2 = hint2.generation;
                int generation1 = hint1.generation;
                // A newer generation wins; equal generations are compared by hint
                boolean preferSecond = generation2 <= generation1
                        ? (generation2 < generation1 ? false : ColumnLayout.shouldPrioritizeOver(hint2.hint, hint1.hint, loadType))
                        : true;
                // Example: generations 3 for hint2 and 2 for hint1 return hint2. The reverse
                // returns hint1, and at 2 and 2 shouldPrioritizeOver decides.
                return preferSecond ? hint2 : hint1;
            }
            case 2: {
                Event first = (Event) input;
                Event second = (Event) secondInput;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // No separator is produced next to an existing one, so separators never stack.
                if (first instanceof DateSeparator || second instanceof DateSeparator) {
                    return null;
                }
                WelcomeMessageState firstWelcome = null;
                WelcomeMessageState secondWelcome = null;
                if (first instanceof WelcomeMessageState) {
                    firstWelcome = (WelcomeMessageState) first;
                }
                if (second instanceof WelcomeMessageState) {
                    secondWelcome = (WelcomeMessageState) second;
                }
                // Only welcome-message events supply a timestamp. Any other event passes null to
                // formatDateIfDifferentDay.
                String firstStatus = null;
                ChatGroupEvent firstGroup = firstWelcome == null ? null : firstWelcome.event();
                if (firstGroup != null) {
                    firstStatus = firstGroup.timestamp;
                }
                ChatGroupEvent secondGroup = secondWelcome == null ? null : secondWelcome.event();
                String dateString = DateUtils.formatDateIfDifferentDay(firstStatus, secondGroup == null ? null : secondGroup.timestamp);
                // A separator is produced only when formatDateIfDifferentDay returns a date
                // string.
                return dateString == null ? null : new DateSeparator(dateString);
            }
        }
    }
}
