/*
 * Builds dispatch order sections: a default publish section followed by primary and secondary
 * sections that load concurrently in the given scope.
 */
package unnamed

import com.pk.feature.quick_order.api.model.DispatchOrderPublishUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class DispatchOrderSectionsSuspendLambda(
    private val viewModel: DispatchOrderViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope): List<DispatchOrderSection> {
        val primary = scope.async { viewModel.loadPrimarySection() }
        val secondary = scope.async { viewModel.loadSecondarySection() }
        // The list order stays fixed whichever load finishes first, and a failed load makes its
        // await throw.
        return listOf(
            DispatchOrderPublishSection(DispatchOrderPublishUiModel()),
            primary.await(),
            secondary.await(),
        )
    }
}
