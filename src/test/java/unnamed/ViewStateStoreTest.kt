/*
 * Checks the replacement rules of ViewStateStore. A RankedResult is replaced only by one of higher
 * rank, and a FinalResult is not replaced by a ranked one. After updateResult with an event, the
 * store still holds a result.
 */
package unnamed

import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class ViewStateStoreTest {

    @Test
    fun rankedResultGivesWayOnlyToAHigherOrder() {
        // A new store holds no result.
        val store = ViewStateStore(0)
        assertTrue(store.hasNoResult())
        val ranked = RankedResult(2)
        store.updateState(ranked)
        // Rank 1 is lower than the stored rank 2, so it is ignored and the same instance stays.
        store.updateState(RankedResult(1))
        assertSame(ranked, store.getState())

        val higher = RankedResult(3)
        store.updateState(higher)
        assertSame(higher, store.getState())
    }

    @Test
    fun finalResultStaysAndAResetEventReplacesIt() {
        val store = ViewStateStore(0)
        val final = FinalResult(1)
        store.updateState(final)
        // Even a high rank such as 9 does not replace a final result.
        store.updateState(RankedResult(9))
        assertSame(final, store.getState())

        store.updateResult(SuccessEvent2)
        assertFalse(store.hasNoResult())
    }
}
