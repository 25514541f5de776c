/*
 * Runs four scroll actions on owner.scrollLogic, chosen by index. Index 0 scrolls by delayMillis
 * with user-input priority, indexes 1 and 2 call onStopped with false or with true, and index 3
 * scrolls by an offset unpacked from a PackedOffset. delayMillis carries the number each action
 * passes on. For indexes 0 to 2, create and invoke copy it; for index 3, they read it from the
 * PackedOffset argument. label marks whether the single awaited call has been made, so a resume
 * only checks the result.
 */
package unnamed

/** Scroll requests sent to [owner]'s scroll logic; [index] selects which one runs. */
class SyncRequestLambda : SuspendLambda, Function2<Any?, Continuation, Any?> {

    /**
     * 0 before the scroll call and 1 after it. Any other value is reported through
     * Failures.illegalState.
     */
    var label: Int = 0
    val index: Int
    val owner: ScrollOwner
    /**
     * Stays 0 with the second constructor until create or invoke sets it from a PackedOffset.
     */
    var delayMillis: Long = 0

    constructor(
        owner: ScrollOwner,
        delayMillis: Long,
        completion: Continuation?,
        index: Int
    ) : super(2, completion) {
        this.index = index
        this.owner = owner
        this.delayMillis = delayMillis
    }

    /** Variant that receives its value from the packed offset passed to [invoke]. */
    constructor(
        owner: ScrollOwner,
        completion: Continuation?
    ) : super(2, completion) {
        // Fixed to 3, which reaches the offset branch because every index other than 0 to 2 goes
        // there.
        this.index = 3
        this.owner = owner
    }

    /**
     * For indexes 0 to 2, the copy keeps this delayMillis and ignores value. Otherwise value must
     * be a PackedOffset, and its packedValue becomes the copy's delayMillis.
     */
    override fun create(value: Any?, completion: Continuation): Continuation {
        return when (index) {
            0 -> SyncRequestLambda(owner, delayMillis, completion, 0)
            1 -> SyncRequestLambda(owner, delayMillis, completion, 1)
            2 -> SyncRequestLambda(owner, delayMillis, completion, 2)
            else -> {
                val lambda = SyncRequestLambda(owner, completion)
                lambda.delayMillis = (value as PackedOffset).packedValue
                lambda
            }
        }
    }

    /**
     * Index 3 builds its copy directly rather than through create, with the same outcome: a new
     * instance at label 0 whose body runs at once.
     */
    override fun invoke(value: Any?, completion: Continuation): Any? {
        return when (index) {
            0 -> (create(value, completion) as SyncRequestLambda).invokeSuspend(Unit)
            1 -> (create(value, completion) as SyncRequestLambda).invokeSuspend(Unit)
            2 -> (create(value, completion) as SyncRequestLambda).invokeSuspend(Unit)
            else -> {
                val packed = (value as PackedOffset).packedValue
                val lambda = SyncRequestLambda(owner, completion)
                lambda.delayMillis = packed
                lambda.invokeSuspend(Unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (index) {
            // Runs a ScrollByBlock carrying delayMillis under UserInput priority, and returns Unit
            // once runScroll completes.
            0 -> {
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scrollLogic = owner.scrollLogic
                    val priority = ScrollPriority.UserInput
                    val block = ScrollByBlock(this.delayMillis, null)
                    label = 1
                    if (scrollLogic.runScroll(priority, block, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Branches 1 and 2 differ only in the Boolean passed to onStopped along with
            // delayMillis.
            1 -> {
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scrollLogic = owner.scrollLogic
                    val value = this.delayMillis
                    label = 1
                    if (scrollLogic.onStopped(value, false, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            2 -> {
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scrollLogic = owner.scrollLogic
                    val value = this.delayMillis
                    label = 1
                    if (scrollLogic.onStopped(value, true, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                // Unlike the other branches, the return of scrollByOffset is passed back as is, so
                // either the suspension marker or the call's own value reaches the caller. On
                // resume, the delivered result is returned after the failure check, and an unknown
                // label yields null.
                var outcome = result
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(outcome)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val value = this.delayMillis
                    val scrollLogic = owner.scrollLogic
                    label = 1
                    outcome = ScrollSemantics.scrollByOffset(scrollLogic, value, this)
                }
                outcome
            }
        }
    }
}
