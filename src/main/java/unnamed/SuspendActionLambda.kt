/*
 * A suspend function object that runs one of three flows over source and dispatcher, chosen by the
 * variant fixed at construction.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

// 挂起操作：按 variant 选择在 source 与 dispatcher 上执行的流程
class SuspendActionLambda(
    private val source: ActionSource,
    private val dispatcher: ActionDispatcher,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is ignored. Variant 0 calls mapGifts, 1 calls runWithLambda, and any
        // other value, including negatives, calls runFlow with handlers bound to dispatcher.
        when (variant) {
            0 -> GiftMapper.mapGifts(source, dispatcher)
            1 -> runWithLambda(source, DispatchLambda(dispatcher))
            else -> GiftFlowRunner.runFlow(
                source = source,
                dataMapper = GiftMapperLambda(dispatcher, 0),
                onGiftData = GiftCallbackLambda(dispatcher, 0),
                onGiftUiData = GiftCallbackLambda(dispatcher, 1),
                onRecommend = ScreenLambdaDispatcher(2, dispatcher)
            )
        }
    }
}
