/*
 * Feeds a Duration through pre-dispatch, processing and post-dispatch, returning the input plus
 * the processed remainder and post-consumed amount.
 */
package unnamed

class DurationSumSuspendLambda(
    private val source: ScreenState,
) {
    suspend fun run(input: Duration): Duration {
        val preConsumed = source.dispatcher.dispatchPre(input)
        val step1 = input.add(preConsumed)
        val left = source.process(step1)
        val postConsumed = source.dispatcher.dispatchPost(step1.add(left), left)
        return input.add(left.add(postConsumed))
    }
}
