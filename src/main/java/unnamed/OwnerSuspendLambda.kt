/*
 * Kind 0 switches to the owner's scope and runs a DispatchSuspendLambda built with code 23, while
 * any other kind calls owner.fetch() directly.
 */
package unnamed

class OwnerSuspendLambda(private val owner: ItemList, private val kind: Int) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        when (kind) {
            0 -> ModifierAspectRatio.switchContext(owner.scope, DispatchSuspendLambda(owner, null, 23))
            else -> owner.fetch()
        }
    }
}
