/*
 * Turns one result of a save or transfer request into user feedback, with kind choosing among six
 * result types and any value above 4 handled as 5. invoke casts its first argument to the type for
 * the current kind and calls create, which copies activity, onDone and kind into a new handler and
 * stores the result in its state. invoke then runs invokeSuspend on that new handler and leaves
 * the receiver unchanged. invokeSuspend hands its argument to hg8.x before reading state. Only
 * success-like branches call onDone; dialogs and toasts are skipped when activity is null.
 */
package unnamed

import android.app.Activity
import com.pk.playone.R

/**
 * Suspend callback that reacts to the result of a save or transfer request:
 * errors are shown in a notice dialog, successes as a toast, and [onDone] runs when the flow is finished.
 * [kind] selects which result type is handled.
 */
class SaveResultHandler : l5f, (Any?, Any?) -> Any? {
    /**
     * Holds the result being handled. Only create sets it, on the fresh handler, and invokeSuspend
     * casts it to the type matching kind, so a handler built directly through a constructor has
     * null here.
     */
    @JvmField
    var state: Any? = null

    /**
     * 0 SaveResult, 1 PlaylistSaveResult, 2 MemberPlanSaveResult, 3 ActionResult, 4
     * GiftTransferResult, any other value RequestResult; invoke, create and invokeSuspend all
     * branch on it the same way.
     */
    @JvmField
    val kind: Int

    /**
     * May be null; every dialog and toast checks it, but onDone is still called on the branches
     * that call it.
     */
    @JvmField
    val activity: Activity?

    @JvmField
    val onDone: () -> Unit

    /**
     * Passes 2, the arity of the (Any?, Any?) function type, and completion to the superclass;
     * state stays null until create fills it.
     */
    constructor(activity: Activity?, onDone: () -> Unit, completion: zy2<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.activity = activity
        this.onDone = onDone
    }

    /**
     * Any kind outside 0..4 yields a handler of kind 5, e.g. kind 7 becomes 5, which invokeSuspend
     * then treats as RequestResult. Kinds 3 and 5 go through the second constructor, which takes
     * the same values with onDone and activity in swapped order.
     */
    override fun create(value: Any?, completion: zy2<*>): zy2<Unit> {
        when (kind) {
            0 -> {
                val handler = SaveResultHandler(activity, onDone, completion as zy2<Any?>, 0)
                handler.state = value
                return handler as zy2<Unit>
            }
            1 -> {
                val handler = SaveResultHandler(activity, onDone, completion as zy2<Any?>, 1)
                handler.state = value
                return handler as zy2<Unit>
            }
            2 -> {
                val handler = SaveResultHandler(activity, onDone, completion as zy2<Any?>, 2)
                handler.state = value
                return handler as zy2<Unit>
            }
            3 -> {
                val handler = SaveResultHandler(onDone, activity, completion as zy2<Any?>, 3)
                handler.state = value
                return handler as zy2<Unit>
            }
            4 -> {
                val handler = SaveResultHandler(activity, onDone, completion as zy2<Any?>, 4)
                handler.state = value
                return handler as zy2<Unit>
            }
            else -> {
                val handler = SaveResultHandler(onDone, activity, completion as zy2<Any?>, 5)
                handler.state = value
                return handler as zy2<Unit>
            }
        }
    }

    /**
     * p1 is cast before create runs, so a value that is not of the kind's result type throws
     * ClassCastException here and no handler is built.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> (create(p1 as SaveResult, p2 as zy2<*>) as SaveResultHandler).invokeSuspend(Unit)
            1 -> (create(p1 as PlaylistSaveResult, p2 as zy2<*>) as SaveResultHandler).invokeSuspend(Unit)
            2 -> (create(p1 as MemberPlanSaveResult, p2 as zy2<*>) as SaveResultHandler).invokeSuspend(Unit)
            3 -> (create(p1 as ActionResult, p2 as zy2<*>) as SaveResultHandler).invokeSuspend(Unit)
            4 -> (create(p1 as GiftTransferResult, p2 as zy2<*>) as SaveResultHandler).invokeSuspend(Unit)
            else -> (create(p1 as RequestResult, p2 as zy2<*>) as SaveResultHandler).invokeSuspend(Unit)
        }
    }

    /**
     * Fields are copied to locals first, then each kind casts state, passes result to hg8.x and
     * branches; every kind returns Unit, and a value outside the expected subtypes throws
     * NoWhenBranchMatchedException.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        val activity = this.activity
        val onDone = this.onDone
        val state = this.state
        when (kind) {
            0 -> {
                val saveResult = state as SaveResult
                // Called before any dialog, toast or onDone in this kind, as in every other kind.
                hg8.x(result)
                when (saveResult) {
                    is SaveResultError -> {
                        // Error path shows the message but never calls onDone, so the caller's
                        // completion step does not run.
                        if (activity != null) {
                            ConfirmDialogs.showNoticeMessageDialog(activity, saveResult.message, null)
                        }
                    }
                    SaveResultSuccess -> {
                        if (activity != null) {
                            ToastUtils.showToast(activity, R.string.saving_success)
                        }
                        // onDone runs even when activity is null, so finishing the flow does not
                        // depend on a UI being present.
                        onDone()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            1 -> {
                val playlistResult = state as PlaylistSaveResult
                hg8.x(result)
                when (playlistResult) {
                    is PlaylistSaveError -> {
                        if (activity != null) {
                            ConfirmDialogs.showNoticeMessageDialog(activity, playlistResult.message, null)
                        }
                    }
                    is PlaylistSaveSuccess -> {
                        if (activity != null) {
                            ToastUtils.showToast(activity, R.string.saved_playlist_hint)
                        }
                        onDone()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            2 -> {
                val memberPlanResult = state as MemberPlanSaveResult
                hg8.x(result)
                when (memberPlanResult) {
                    is MemberPlanSaveError -> {
                        if (activity != null) {
                            ConfirmDialogs.showNoticeMessageDialog(activity, memberPlanResult.message, null)
                        }
                    }
                    is MemberPlanSaveSuccess -> {
                        if (activity != null) {
                            ToastUtils.showToast(activity, R.string.member_plan_saved)
                        }
                        onDone()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            3 -> {
                val actionResult = state as ActionResult
                hg8.x(result)
                when (actionResult) {
                    // Kind 3 success is silent: onDone is called with no toast.
                    ActionResultDone -> onDone()
                    is ActionResultError -> {
                        if (activity != null) {
                            ConfirmDialogs.showNoticeMessageDialog(activity, actionResult.message, null)
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            4 -> {
                val transferResult = state as GiftTransferResult
                hg8.x(result)
                when (transferResult) {
                    // Account not found only shows a toast and does not call onDone.
                    GiftTransferAccountNotFound -> {
                        if (activity != null) {
                            ToastUtils.showToast(activity, R.string.account_not_found)
                        }
                    }
                    is GiftTransferError -> {
                        if (activity != null) {
                            ConfirmDialogs.showNoticeMessageDialog(activity, transferResult.message, null)
                        }
                    }
                    GiftTransferSuccess -> {
                        if (activity != null) {
                            ToastUtils.showToast(activity, R.string.gift_transfer_success)
                        }
                        onDone()
                    }
                    // GiftNotEnough calls onDone just like GiftTransferSuccess, unlike the
                    // not-found, error and failure branches.
                    GiftNotEnough -> {
                        if (activity != null) {
                            ToastUtils.showToast(activity, R.string.gift_not_enough)
                        }
                        onDone()
                    }
                    is GiftTransferFailure -> {
                        // Failure is shown the same way as GiftTransferError, as a message dialog
                        // without onDone.
                        if (activity != null) {
                            ConfirmDialogs.showNoticeMessageDialog(activity, transferResult.message, null)
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            else -> {
                val requestResult = state as RequestResult
                hg8.x(result)
                // Success calls onDone without a toast; an error only shows its message.
                when (requestResult) {
                    is RequestResultSuccess -> onDone()
                    is RequestResultError -> {
                        if (activity != null) {
                            ConfirmDialogs.showNoticeMessageDialog(activity, requestResult.message, null)
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
        }
    }

    /**
     * Same fields as the first constructor with onDone and activity swapped in the parameter list;
     * create uses it for kinds 3 and 5.
     */
    constructor(onDone: () -> Unit, activity: Activity?, completion: zy2<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.onDone = onDone
        this.activity = activity
    }
}
