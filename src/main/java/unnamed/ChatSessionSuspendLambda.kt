/*
 * Runs coroutine bodies for an OfficialMessageViewModel, chosen by `branch`, each built around a
 * single suspending call. Branches 0, 1, 2 and 6 collect a flow into a SessionEventCollector, with
 * tags 0 to 3. Branches 3, 4 and 5 fetch a list and apply it to the owner. Branches 7, 8 and every
 * other value return the fetched value as the coroutine's own result. `label` records whether that
 * call has already been made: it is set to 1 before the call, so a later resume enters the label-1
 * arm, which rethrows any failure and carries on with `result` as the loaded value.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda

// One class serves several coroutine bodies; `branch` selects which one runs.
class ChatSessionSuspendLambda(
    val owner: OfficialMessageViewModel,
    completion: Continuation?,
    val branch: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * 0 means the suspending call has not been made yet and 1 means it has; any other value makes
     * invokeSuspend throw IllegalStateException.
     */
    var label: Int = 0

    /**
     * The value argument is ignored; the new instance keeps owner and branch, and label starts
     * again at 0.
     */
    override fun create(value: Any?, completion: Continuation): Continuation {
        return ChatSessionSuspendLambda(owner, completion, branch)
    }

    /**
     * Returns COROUTINE_SUSPENDED if the first step suspended; otherwise returns the branch's
     * final value, Unit or the fetched result.
     */
    override fun invoke(value: Any?, value1: Any?): Any? {
        return (create(value, value1 as Continuation) as ChatSessionSuspendLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (branch) {
            0 -> {
                // Whether collect returns at once or the coroutine is resumed with label 1 after
                // the collection ends, the branch finishes with Unit.
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val flow = p0b.L(ogf.u(owner.scopeHolder.source, 1))
                        label = 1
                        if (flow.collect(SessionEventCollector(owner, 0), this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return CoroutineSingletons.COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            1 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val e = owner.sessionHost.events()
                        label = 1
                        if (e.collect(SessionEventCollector(owner, 1), this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return CoroutineSingletons.COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            2 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val flow2 = p0b.L(owner.sessionRepo.observe())
                        label = 1
                        // Unlike branches 0 and 1, the collector is wrapped in a CollectorAdapter
                        // before collecting.
                        if (flow2.collect(CollectorAdapter(SessionEventCollector(owner, 2), 26), this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return CoroutineSingletons.COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            3 -> {
                // loaded starts as result so that, after a resume with label 1, it holds the value
                // the fetch delivered; on a direct return it is replaced by the fetch's return
                // value.
                var loaded = result
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val feedRemote = owner.feedRemote
                        label = 1
                        loaded = feedRemote.fetch(this)
                        if (loaded === CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return CoroutineSingletons.COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Throws ClassCastException if the fetch delivers anything other than a List.
                val list = loaded as List<*>
                // messagesByType is replaced with a fresh value from createDefaultMessages before
                // setMessages receives the list.
                owner.messagesByType = owner.createDefaultMessages()
                owner.setMessages(list)
                return Unit
            }
            4 -> {
                var loaded = result
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val spaceSource = owner.spaceSource
                        label = 1
                        loaded = spaceSource.load(8, this)
                        if (loaded === CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return CoroutineSingletons.COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val list2 = loaded as List<*>
                val mutableStateFlow2 = owner.uiState
                // Compare-and-set loop: reads uiState, builds a copy and retries if another writer
                // changed the value between the read and the set, so a concurrent update is not
                // overwritten.
                while (true) {
                    val value = mutableStateFlow2.value
                    val it = value as OfficialMessageUiState
                    // The list goes into the second data slot here and into the third in branch 5,
                    // with null in the other slot.
                    if (mutableStateFlow2.compareAndSet(value, OfficialMessageUiState.copyWithDefaults(it, null, list2, null, 5))) break
                }
                return Unit
            }
            5 -> {
                var loaded = result
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val campaignFetcher = owner.campaignFetcher
                        label = 1
                        loaded = campaignFetcher.fetch(this)
                        if (loaded === CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return CoroutineSingletons.COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val list3 = loaded as List<*>
                val mutableStateFlow3 = owner.uiState
                while (true) {
                    val value2 = mutableStateFlow3.value
                    val it2 = value2 as OfficialMessageUiState
                    // Same retry loop as branch 4, writing the campaign list into the third data
                    // slot.
                    if (mutableStateFlow3.compareAndSet(value2, OfficialMessageUiState.copyWithDefaults(it2, null, null, list3, 3))) break
                }
                return Unit
            }
            6 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        AppLogger.debug("initObserveChatSession is start")
                        // The session flow is combined through ei5.c with a BroadcastCoroutine
                        // before it is collected with tag 3.
                        val d = ei5.c(owner.sessionHost.sessionFlow, BroadcastCoroutine(3, 18, null))
                        label = 1
                        if (d.collect(SessionEventCollector(owner, 3), this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return CoroutineSingletons.COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            7 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val spaceSource = owner.spaceSource
                        label = 1
                        // The fetch result is returned as is: COROUTINE_SUSPENDED propagates to
                        // the caller, and a direct value becomes this coroutine's result without
                        // touching uiState.
                        return spaceSource.load(8, this)
                    }
                    1 -> {
                        ResultKt.throwOnFailure(result)
                        // The resumed value is the coroutine's result once any failure has been
                        // rethrown.
                        return result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            8 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val feedRemote = owner.feedRemote
                        label = 1
                        // Same pattern as branch 7, using feedRemote.fetch instead of
                        // spaceSource.load.
                        return feedRemote.fetch(this)
                    }
                    1 -> {
                        ResultKt.throwOnFailure(result)
                        return result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            else -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val campaignFetcher = owner.campaignFetcher
                        label = 1
                        // Any branch above 8 ends up here and returns whatever
                        // campaignFetcher.fetch delivers.
                        return campaignFetcher.fetch(this)
                    }
                    1 -> {
                        ResultKt.throwOnFailure(result)
                        return result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
    }
}
