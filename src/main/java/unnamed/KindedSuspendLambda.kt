/*
 * Each run suspends on owner.await with the lambda itself as continuation. create builds a fresh
 * instance for each call, and invoke creates that instance and then starts it.
 */
package unnamed

// Merged suspend lambdas that each await [owner]; [kind] only tells them apart.
class KindedSuspendLambda(
  val owner: DeferredList<*>,
  completion: Continuation<*>?,
  val kind: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
  var label: Int = 0

  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
    when (kind) {
      // Every kind other than 0 or 1 is created as kind 2.
      0 -> KindedSuspendLambda(owner, completion, 0)
      1 -> KindedSuspendLambda(owner, completion, 1)
      else -> KindedSuspendLambda(owner, completion, 2)
    }

  /**
   * p2 must be a Continuation, or the cast fails.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? =
    (create(p1, p2 as Continuation<*>) as KindedSuspendLambda).invokeSuspend(Unit)

  override fun invokeSuspend(result: Any): Any? = owner.await(this)

}
