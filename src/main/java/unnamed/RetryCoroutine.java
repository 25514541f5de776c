/*
 * Runs a suspendable block as a state machine. invoke builds a fresh copy through create and runs
 * invokeSuspend, which starts RetryHelper.retry with a RequestAttempt for the owner and, on
 * success, wraps the RequestResult in a Result. kind is handed on to each RequestAttempt, and
 * apart from that the two branches of invokeSuspend take the same steps. label records progress
 * between calls, and scope holds the coroutine scope until the request starts.
 */
package unnamed;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Suspend block that runs the owner's request with up to three attempts and yields null when it fails.
 */
public final class RetryCoroutine extends l5f implements Function2 {
    /**
     * 0 before the request starts and 1 while waiting for retry to resume this block; any other
     * value hits rqf.t and invokeSuspend returns null.
     */
    public int label;
    public Object scope;
    public final int kind;
    public final RequestSource owner;

    public RetryCoroutine(RequestSource owner, zy2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final zy2 create(Object scope, zy2 continuation) {
        switch (kind) {
            case 0: {
                RetryCoroutine coroutine = new RetryCoroutine(owner, continuation, 0);
                coroutine.scope = scope;
                return coroutine;
            }
            default: {
                RetryCoroutine coroutine = new RetryCoroutine(owner, continuation, 1);
                coroutine.scope = scope;
                return coroutine;
            }
        }
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        j13 coroutineScope = (j13) o;
        zy2 continuation = (zy2) o1;
        switch (kind) {
            case 0:
                return ((RetryCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((RetryCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object o) {
        Object result = null;
        switch (kind) {
            case 0: {
                j13 currentScope = (j13) this.scope;
                Object outcome = k13.COROUTINE_SUSPENDED;
                int state = this.label;
                l1: {
                    l2: {
                        Throwable error;
                        l3: {
                            // On the first pass (label 0) the retry is started; on a resume (label
                            // 1) o holds retry's result, which goes through hg8.x, and an
                            // exception there is caught as the error.
                            if (state != 0) {
                                if (state != 1) {
                                    rqf.t("call to 'resume' before 'invoke' with coroutine");
                                    return result;
                                }
                                try {
                                    hg8.x(o);
                                } catch (Throwable e1) {
                                    error = e1;
                                    break l3;
                                }
                            } else {
                                hg8.x(o);
                                try {
                                    t8d resultCompanion = Result.Companion;
                                    RequestAttempt attempt = new RequestAttempt(owner, null, 0);
                                    // label is set to 1 and scope cleared before calling retry, so
                                    // a resume after suspension takes the label 1 branch.
                                    this.scope = null;
                                    this.label = 1;
                                    o = RetryHelper.retry(3, 0L, attempt, this, 14);
                                    // When retry suspends, kind 0 leaves through l1 and returns
                                    // the COROUTINE_SUSPENDED marker as its result, skipping the
                                    // failure check.
                                    if (o == outcome) {
                                        break l1;
                                    }
                                } catch (Throwable e1) {
                                    error = e1;
                                    break l3;
                                }
                            }
                            try {
                                // A RequestResult becomes a successful Result; a throwable from
                                // retry, from the cast or from the resume value goes to r03.j
                                // instead.
                                outcome = Result.constructor_impl((RequestResult) o);
                                break l2;
                            } catch (Throwable e1) {
                                error = e1;
                            }
                        }
                        t8d resultCompanion = Result.Companion;
                        outcome = r03.j(error);
                    }
                    // A failed outcome yields null, so callers see null rather than the exception.
                    if (Result.isFailure_impl(outcome)) {
                        return result;
                    }
                }
                result = outcome;
                return result;
            }
            default: {
                j13 currentScope = (j13) this.scope;
                k13 suspended = k13.COROUTINE_SUSPENDED;
                int state = this.label;
                Object outcome;
                l4: {
                    Throwable error;
                    l5: {
                        if (state != 0) {
                            if (state != 1) {
                                rqf.t("call to 'resume' before 'invoke' with coroutine");
                                return result;
                            }
                            try {
                                hg8.x(o);
                            } catch (Throwable e1) {
                                error = e1;
                                break l5;
                            }
                        } else {
                            hg8.x(o);
                            try {
                                t8d resultCompanion = Result.Companion;
                                RequestAttempt attempt = new RequestAttempt(owner, null, 1);
                                this.scope = null;
                                this.label = 1;
                                o = RetryHelper.retry(3, 0L, attempt, this, 14);
                                // Kind 1 returns the suspended marker directly rather than through
                                // a labelled break; the caller gets the same value as in kind 0.
                                if (o == suspended) {
                                    return suspended;
                                }
                            } catch (Throwable e1) {
                                error = e1;
                                break l5;
                            }
                        }
                        try {
                            outcome = Result.constructor_impl((RequestResult) o);
                            break l4;
                        } catch (Throwable e1) {
                            error = e1;
                        }
                    }
                    t8d resultCompanion = Result.Companion;
                    outcome = r03.j(error);
                }
                // Only a successful outcome becomes the result; otherwise result stays null.
                if (!Result.isFailure_impl(outcome)) {
                    result = outcome;
                }
                return result;
            }
        }
    }
}
