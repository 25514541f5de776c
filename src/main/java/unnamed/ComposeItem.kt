/*
 * Keeps one list item's state in Compose snapshot properties, so reads during composition
 * recompose when they change, and moves the item in and out of its session's lists and the
 * registry's shared stack. onHide and onRefresh each update the session lists, refresh selection,
 * invalidate the registry, edit the stack and end by refreshing the controller. isActive requires
 * shouldShow, a ready controller, a mounted panel, isEnabled and an attached registry.
 */
package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.launch

class ComposeItem(
    session: ListState,
    content: ItemContent,
    config: ItemConfig,
    host: ItemHost
) : ListenerCallbacks {

    var previous: ComposeItem? = null
    var owner: ItemOwner? = null
    var isMounted by mutableStateOf(false)
    var progress by mutableFloatStateOf(0f)
    var isEnabled by mutableStateOf(true)
    var session by mutableStateOf(session)
    var callback: ItemCallback? = null
    var content by mutableStateOf(content)
    var panelState by mutableStateOf(PanelDefaults.initial)
    var isLocked by mutableStateOf(true)
    var config by mutableStateOf(config)
    var host by mutableStateOf<ItemHost>(host)
    var pendingRequest by mutableStateOf<Any?>(null)

    override fun onShow() {}

    override fun onHide() {
        val registry = session.registry
        // Read once so every step below uses the same ListState.
        val session = session
        session.items = session.items - this
        session.activeItems = session.activeItems - this
        session.refreshSelection()
        registry.invalidate()
        registry.stack.remove(this)
        if (session.items.isEmpty()) {
            // launch returns at once, so onHide goes on without waiting for onAllItemsRemoved.
            session.registry.scope.launch {
                session.onAllItemsRemoved(this@ComposeItem)
            }
        }
        this.session.controller.refresh()
    }

    override fun onRefresh() {
        val registry = session.registry
        val session = session
        session.items = session.items + this
        session.refreshSelection()
        registry.invalidate()
        // insert right after the first stacked item of the same session, or append
        val index = registry.stack.indexOfFirst { it?.session == session }
        // A match at the last index appends, the same spot as index + 1; with three stacked items
        // and a match at 1, the item lands at 2.
        if (index == registry.stack.size - 1 || index == -1) {
            registry.stack.add(this)
        } else {
            registry.stack.add(index + 1, this)
        }
        this.session.controller.refresh()
    }

    fun isActive(): Boolean = shouldShow() &&
            session.controller.status().isReady() && isPanelShown() &&
            isEnabled && session.registry.isAttached()

    fun isPanelShown(): Boolean {
        val currentHost = host
        if (isMounted) {
            // read the panel state so that callers observe it
            currentHost.panel
            return true
        }
        return false
    }

    /**
     * Because isLocked starts true, a new item shows only if its content is visible or the
     * controller is ready and not pending.
     */
    fun shouldShow(): Boolean = content.isVisible() ||
            (session.controller.status().isReady() && session.controller.status().isPending().not()) ||
            isLocked.not()
}
