/*
 * Wraps a plain suspend block as a lambda with a TransactionScope receiver, and runs a block only
 * after checking that the caller's context holds a TransactionElement.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal fun <R> readTransactionScopeBlock(block: suspend () -> R): suspend TransactionScope.() -> R = { block() }

internal fun <R> writeTransactionScopeBlock(block: suspend () -> R): suspend TransactionScope.() -> R = { block() }

suspend fun <R> CoroutineScope.runTransactionBlock(block: suspend () -> R): R {
    if (this.coroutineContext[TransactionElement] == null) {
        ExceptionThrower.illegalState("Expected a TransactionElement in the CoroutineContext but none was found.")
    }

    // Run the block
    return block()
}
