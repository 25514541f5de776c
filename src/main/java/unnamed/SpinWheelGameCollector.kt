/*
 * Loads spin wheel game records into viewModel.uiState. It first sets a true flag in the state,
 * then fetches either the record list or one record's detail depending on the args subtype, and
 * finally stores the result. label records which fetch suspended, so a resume skips straight to
 * writing the matching result.
 */
package unnamed

import com.pk.feature.spin_wheel.api.model.SpinWheelGameRecordArgs

import kotlin.Unit
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation as Continuation3

class SpinWheelGameCollector(
    @JvmField val viewModel: SpinWheelGameViewModel,
    @JvmField val args: SpinWheelGameRecordArgs,
    @JvmField val repository: ApiDataSource,
    completion: Continuation3?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField var label: Int = 0

    override fun create(value: Any?, completion: Continuation3): Continuation3 {
        return SpinWheelGameCollector(viewModel, args, repository, completion)
    }

    /**
     * Each invoke goes through create, so every call runs a new instance starting at label 0.
     */
    override fun invoke(value: Any?, p2: Any?): Any? {
        val p1 = p2 as Continuation3
        val create = create(value, p1) as SpinWheelGameCollector
        return create.invokeSuspend(Unit)
    }

    override fun invokeSuspend(value: Any?): Any? {
        val state = viewModel.uiState
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        var result = value
        val showsDetail: Boolean
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                // Retries compareAndSet until it succeeds, so the update is not lost if uiState
                // changes between the read and the write.
                while (!state.compareAndSet(
                        state.getValue(),
                        SpinWheelRecordState.copy(state.getValue() as SpinWheelRecordState, true, false, null, null, 14)
                    )
                ) {
                }
                val args = this.args
                if (args is SpinWheelGameRecordArgs.List) {
                    label = 1
                    result = repository.fetchRecords(this)
                    if (result === suspended) {
                        return suspended
                    }
                    showsDetail = false
                } else {
                    // Args that are neither List nor Detail end in noBranchMatched instead of a
                    // fetch.
                    if (args !is SpinWheelGameRecordArgs.Detail) {
                        WhenErrors.noBranchMatched()
                        return null
                    }
                    label = 2
                    result = repository.fetchRecordDetail(args.gameId, this)
                    if (result === suspended) {
                        return suspended
                    }
                    showsDetail = true
                }
            }
            // Resumed after fetchRecords or fetchRecordDetail; the label alone tells which result
            // type arrived.
            1 -> {
                ResultChecks.throwOnFailure(result)
                showsDetail = false
            }
            2 -> {
                ResultChecks.throwOnFailure(result)
                showsDetail = true
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // List results are cast to List and stored with the first flag false, the second flag
        // false and no detail record.
        if (!showsDetail) {
            val records = result as List<*>
            do {
                val old = state.getValue()
                val new = SpinWheelRecordState.copy(state.getValue() as SpinWheelRecordState, false, false, records, null, 8)
            } while (!state.compareAndSet(old, new))
            return Unit
        }

        // Detail results are cast to SettingsRepoImpl; any other type throws ClassCastException
        // here.
        val record = result as SettingsRepoImpl
        while (!state.compareAndSet(
                state.getValue(),
                SpinWheelRecordState.copy(state.getValue() as SpinWheelRecordState, false, true, null, record, 4)
            )
        ) {
        }
        return Unit
    }
}
