/*
 * invokeSuspend is a resumable state machine keyed by variant and label. It sets label to 1 before
 * each suspending call, so a resume lands in the branch that only checks the result. Variant 0
 * marks the state as loading, waits for the repository's region codes and stores them with the
 * first one as the selection. The other variant collects a flow until it completes. create builds
 * a fresh instance for each start, with label at 0.
 */
package unnamed

import com.pk.feature.login.phone_binding.region_code.model.PhoneRegionData
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope as CoroutineScope2
import kotlin.coroutines.Continuation as Continuation3

/**
 * Coroutine body for [SkillStepViewModel]: variant 0 loads the phone region codes into the
 * view-model state, any other variant collects a flow built from the view model.
 */
class PhoneRegionSuspendLambda(
    val variant: Int,
    completion: Continuation3?,
    val viewModel: SkillStepViewModel
) : SuspendLambda(2, completion),
    Function2<CoroutineScope2, Continuation3, Any?> {
    /**
     * This is 0 before the first run and 1 after a suspending call; any other value makes
     * invokeSuspend throw.
     */
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation3): Continuation3 =
        when (variant) {
            // Any nonzero variant becomes 1; invokeSuspend tests only for 0, so the two behave
            // alike.
            0 -> PhoneRegionSuspendLambda(0, completion, viewModel)
            else -> PhoneRegionSuspendLambda(1, completion, viewModel)
        }

    override fun invoke(p1: CoroutineScope2, p2: Continuation3): Any? =
        (create(p1, p2) as PhoneRegionSuspendLambda).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        when (variant) {
            0 -> {
                val state = viewModel.delegate
                val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ShortDesc.throwOnFailure(outcome)
                        // This retries until no concurrent write has slipped in between the read
                        // and the write. Only isLoading changes, and a state of another type
                        // throws ClassCastException.
                        while (!state.compareAndSet(
                                state.value,
                                (state.value as PhoneRegionUiState).copy(isLoading = true)
                            )
                        ) {
                        }
                        val repository = viewModel.repository
                        // This is set first so that, if fetchRegionCodes suspends, the resume
                        // enters branch 1 with the codes as its result.
                        label = 1
                        outcome = repository.fetchRegionCodes(this)
                        if (outcome === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }

                    // A failed result is rethrown; otherwise outcome already holds the codes.
                    1 -> ShortDesc.throwOnFailure(outcome)

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                @Suppress("UNCHECKED_CAST")
                val regionCodes = outcome as List<PhoneRegionData>
                // An empty list leaves selectedRegion null.
                val selectedRegion = regionCodes.firstOrNull()
                // Clears isLoading and publishes the codes and the selection in a single update.
                while (!state.compareAndSet(
                        state.value,
                        (state.value as PhoneRegionUiState).copy(
                            isLoading = false,
                            regionCodes = regionCodes,
                            selectedRegion = selectedRegion,
                        )
                    )
                ) {
                }
                return Unit
            }

            else -> {
                val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ShortDesc.throwOnFailure(outcome)
                        val flow = FlowBuilder.fromProducer(ViewModelProducerLambda(25, viewModel))
                        val collector = ViewModelCollectorLambda(8, viewModel)
                        label = 1
                        // If this suspends, collection finishes later and the resume only checks
                        // the result.
                        if (flow.collect(collector, this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }

                    1 -> ShortDesc.throwOnFailure(outcome)

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }
}
