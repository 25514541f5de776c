/*
 * Kind 0 loads the prefs bundle for the room; any other kind fetches the store's result.
 */
package unnamed

suspend fun pageLoadCoroutine(kind: Int, owner: MessageStore): Any? {
    if (kind == 0) {
        return owner.prefs.loadBundle(owner.roomId)
    }
    return owner.store.fetchResult(owner.roomId)
}
