/*
 * Runs one lottery spin per map entry in sequence, waiting one second before the first and after
 * each handled position. For every position it reports a start event, asks itemProvider for the
 * prize and finds that prize's index in order. It then either starts the controller spinning
 * toward that index or stops a running spin, and reports an end event with the prize's kind and
 * progress. When the loop ends, onFinish is called; an empty map returns at once without calling
 * any callback.
 */
package unnamed

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

/**
 * エントリの数だけ順番にスピンを実行する
 */
class BatchPollingTask(
    private val entries: Map<*, *>,
    private val controller: SpinController,
    private val order: List<GachaBattlePrize>,
    private val onItemStart: AnchorSource<(Any) -> Unit>,
    private val itemProvider: AnchorSource<(Int) -> GachaBattlePrize>,
    private val onFinish: AnchorSource<() -> Unit>,
) {
    suspend fun run() {
        if (entries.isEmpty()) {
            return
        }

        val delayTime = 1.seconds
        delay(delayTime)
        // 今のロケーション
        var currentSlotCompatLocation = 0

        val total = entries.size
        while (currentSlotCompatLocation < total) {
            onItemStart.value.invoke(LotteryStart(currentSlotCompatLocation))
            val future = itemProvider.value.invoke(currentSlotCompatLocation)
            // indexOf gives -1 when the prize is not in order, and that -1 is then passed as the
            // spin's target index.
            val index = order.indexOf(future)
            val data = IndexedCallback(9)
            val sc = controller.scope
            val finalLocation = index
            when (controller.spinState.value) {
                // 停止していたら開始
                StateIndicator.STOPPED -> {
                    // Offset of the first laid-out item, or 0 when the layout holds no items.
                    val p = sc.layoutInfo().items().firstOrNull()
                    controller.spin(
                        finalIndexCompat = finalLocation,
                        itemOffset = p?.offset() ?: 0f,
                        lDensity = sc.layoutInfo().extent(),
                        data = data,
                    )
                    onItemStart.value.invoke(
                        LotteryEnd(
                            cachedSpeed = currentSlotCompatLocation,
                            kind = future.kind,
                            parseProgress = future.parseProgress,
                        )
                    )
                    // 次の抽選まで少し待つ
                    delay(delayTime)
                }
                // 実行中なら終了
                StateIndicator.SPINNING -> {
                    controller.stop()
                    onItemStart.value.invoke(
                        LotteryEnd(
                            cachedSpeed = currentSlotCompatLocation,
                            kind = future.kind,
                            parseProgress = future.parseProgress,
                        )
                    )
                    // 次の抽選まで少し待つ
                    delay(delayTime)
                }
            }
            currentSlotCompatLocation++
        }
        // Reached only after every position from 0 to entries.size - 1 has been handled.
        onFinish.value.invoke()
    }
}
