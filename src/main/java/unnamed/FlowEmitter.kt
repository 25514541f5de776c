/*
 * A flow collector whose behavior depends on kind. For kinds 0–2, each emitted Unit waits for host
 * readiness and then dispatches a refresh, retry or reload action; any other kind dispatches a
 * failure action for each FailureEvent.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * 按 kind 区分的流收集器：
 * 0–2 收到信号后先等待就绪，再派发对应动作；其余在收到失败事件时派发失败动作
 */
class FlowEmitter(
    val host: EventHub,
    val kind: Int
) : FlowCollector<Any?> {

    suspend fun handleSignal() {
        // The collector suspends here, so no action is dispatched before host.readiness is done.
        host.readiness.await()
        when (kind) {
            0 -> host.actions.dispatch(RefreshAction)
            1 -> host.actions.dispatch(RetryAction())
            else -> host.actions.dispatch(ReloadAction)
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0, 1, 2 -> {
                // A non-Unit value throws ClassCastException here, so nothing is dispatched for
                // it.
                value as Unit
                handleSignal()
            }
            else -> if ((value as StatusEvent) is FailureEvent) {
                host.actions.dispatch(FailureAction)
            }
        }
    }
}
