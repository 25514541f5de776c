/*
 * Fetches data for the owning view model's args id through service.api and returns the fetched
 * value as the coroutine's result. create binds a fresh copy to the same owner, and invoke starts
 * it with Unit.
 */
package unnamed

class RequestFetchLambda(
    val owner: GuardianViewModel,
    completion: Continuation<*>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    var label = 0


    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return RequestFetchLambda(owner, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create( p1 as CoroutineScope2, p2 as Continuation<*>) as RequestFetchLambda).invokeSuspend(
            Unit
        )
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val result2: Any?
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val vm = owner

                val service = vm.service
                val id = vm.args.id
                // Set before the fetch, so the resume enters branch 1 and returns the fetched
                // value unchanged.
                this.label = 1
                result2 = service.api.fetch(id, this)
                if (result2 === suspended) return suspended
            }

            1 -> {
                ResultKt.throwOnFailure(result)
                result2 = result
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return result2
    }
}
