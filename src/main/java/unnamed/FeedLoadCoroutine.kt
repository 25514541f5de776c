package unnamed

class FeedLoadCoroutine(
    private val host: FeedViewModel2,
    private val kind: Int
) : suspend (Any?) -> Unit {
    /**
     * Each kind runs one long-lived collection or update job against host; the suspend call does
     * not return while a flow collection is still running.
     */
    override suspend fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val e = host.repository.events
                val bn = SuspendDispatchLambda(host, null, 6)
                ModifierAspectRatio.collectFlow(e, bn)
            }
            1 -> {
                val d = host.session
                val b1 = host.feedType
                when (b1) {
                    // The Recommend tab does not collect post events.
                    FeedTab.Recommend -> { }
                    FeedTab.Latest -> {
                        val nv = ei5.c(
                            d.postEvents, BroadcastCoroutine(3, 14, null)
                        )

                        val c1 = PostEventCollector(host, 0)
                        nv.collect(c1)
                    }
                    FeedTab.Following -> {
                        val nv = ei5.c(
                            d.postEvents, BroadcastCoroutine(3, 14, null)
                        )

                        // Only the collector's kind differs from Latest, so each tab reacts to the
                        // same post events in its own way.
                        val c1 = PostEventCollector(host, 1)
                        nv.collect(c1)
                    }

                    else -> {
                        Unreachable.fail()
                    }
                }
            }
            2 -> {
                val i = host.args.uiState
                FlowWrapper(i, 5).collect(PostEventCollector(host, 2))
            }
            3 -> {
                AppLogger.debug("refresh feed list content when logged out.")
                val j = host.refreshChannel
                j.emitSuspend(RefreshSignal.instance)
            }
            4 -> {
                val lh = host.settings.authFlow()
                val v = DelegatingFlow2(lh, 1)
                // Each auth emission that passes the filter triggers kind 3, which requests a
                // refresh.
                ModifierAspectRatio.collectFlow(v, FeedLoadCoroutine(host, 3))
            }
            else -> {
                val f = host.analytics
                val g = SpaceSource.load(f)
                val h = host.filterState
                // Compare-and-set loop retries until no concurrent writer changed the state, so
                // other fields are never lost; a value that isn't FeedListUiState throws
                // ClassCastException.
                do {
                    val value = h.value
                } while (!h.compareAndSet(value, (value as FeedListUiState).copy(
                    recommendedNewPlayers = g,
                )))
            }
        }
    }
}
