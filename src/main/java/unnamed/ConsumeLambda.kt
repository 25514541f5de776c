/*
 * Runs a suspending action once per call; stage 0 returns its result, and any other stage discards
 * it and returns Unit.
 */
package unnamed

 class ConsumeLambda(
        private val action: suspend () -> Any?,
        private val stage: Int,
    ) {
        suspend fun run(): Any? =
            when (stage) {
                0 -> action()
                1 -> {
                    action()
                    Unit
                }
                else -> {
                    action()
                    Unit
                }
            }
    }
