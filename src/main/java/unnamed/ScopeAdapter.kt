/*
 * Acts as a ViewModel that attaches itself to its viewModelScope when built and forwards register
 * and reload to the held fetcher; release does nothing.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel

class ScopeAdapter(@JvmField val fetcher: ContentFetcherHolder) :
    ViewModel(), ScopeOwner {
    init {
        ScopeOwner.attach(this, viewModelScope)
    }

    override fun register(j: TaskScope, w: ScopeExceptionHandler) {
        fetcher.register(j, w)
    }

    override fun release() {
    }

    fun reload() {
        fetcher.reload()
    }
}
