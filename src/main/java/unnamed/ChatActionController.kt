package unnamed

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * The chat-action delegate that view models hand their scope to (AppComponent.chatActionController,
 * one per view model): ForwardingHandler and QuickOrderViewModel bind it from their init.
 * Work it starts runs in the bound scope under the bound handler, so it ends with that view model.
 */
class ChatActionController(val api: ChatActionApi) : ScopeOwner {
    var scope: CoroutineScope? = null
        private set
    var handler: CoroutineExceptionHandler? = null
        private set

    override fun bindScope(scope: CoroutineScope, handler: CoroutineExceptionHandler) {
        this.scope = scope
        this.handler = handler
    }

    override fun release() {
        scope = null
        handler = null
    }
}
