/*
 * Applies updates to the owner's shared room state through compare-and-set retry loops. In mode 0,
 * each emitted value is cast to Boolean and causes order data and players to be reloaded for the
 * owner's roomId. In any other mode, each value is cast to BidPlayer, which is put at the front of
 * players, and candidatesAmount goes up by one. Each loop reads the current state, builds a copy
 * and retries if another writer changed the state in between.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector as FlowCollector2

class StateUpdater(val owner: RoomStateStore, private val mode: Int) : FlowCollector2<Any?> {
    suspend fun updateState(paramBoolean: Boolean) {
        val id = owner.roomId
        // Data is loaded once before the loop, so a retry applies the same loaded values to a
        // newer snapshot.
        val (orderListData, usersState) = owner.loadOrderData(id)
        val state = owner.state
        // retry until the new state is applied atomically
        while (true) {
            // Each pass rereads the value, so fields not replaced here keep any concurrent
            // changes.
            val current = state.value
            if (state.compareAndSet(
                    current,
                    current.copy(
                        orderData = orderListData,
                        players = usersState
                    )
                )
            ) break
        }
    }
    override suspend fun emit(value: Any?) {
        when (this.mode) {
            0 -> updateState(value as Boolean)
            else -> {
                (value as BidPlayer).let {
                    val state = this@StateUpdater.owner.state
                    while (true) {
                        val current = state.value
                        // A null orderData stays null; otherwise a candidatesAmount of 4 becomes
                        // 5. The new player goes first, so players [A, B] with bid C give [C, A,
                        // B].
                        val updated = current.run {
                            this@run.copy(
                                orderData = this@run.orderData?.let { data -> data.copy(candidatesAmount = data.candidatesAmount + 1) },
                                players = ArrayList<BidPlayer>().apply {
                                    add(it)
                                    addAll(this@run.players)
                                }.toList()
                            )
                        }
                        // If this fails, the copy is rebuilt from the newer value, so the count is
                        // not raised twice and no concurrent change is lost.
                        if (state.compareAndSet(current, updated)) break
                    }
                }
            }
        }
    }
}
