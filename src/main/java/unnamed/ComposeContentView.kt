/*
 * Attaches the view's shared ResourceCache and asks content for insets, applying them only when
 * they differ. On detach it decrements accessCount, and at zero it clears the view's listeners.
 * content must be set before attach, because it is read with !!.
 */
package unnamed

import android.view.View

class ComposeContentView(insets: InsetsValue) : InsetsNode(insets) {
    @JvmField
    var compositionHolder: ResourceCache? = null
    @JvmField
    var content: ((ResourceCache) -> InsetsValue)? = null

    override fun onAttach() {
        val composeView: View = NodeViews.requireView(this)
        val compositionHolder = ResourceCaches.forView(composeView)
        compositionHolder.attach(composeView)
        val newInsets = content!!.invoke(compositionHolder)
        if (newInsets != this.insets) {
            this.insets = newInsets
            updateInsets()
        }
        // The holder is saved so onDetach can reach the same cache. If attach never ran it stays
        // null, and onDetach skips the count.
        this.compositionHolder = compositionHolder
        super.onAttach()
    }

    override fun onDetach() {
        val composeView = NodeViews.requireView(this)
        compositionHolder?.let {
            it.accessCount -= 1
            // the last detached node removes the view listeners
            if (it.accessCount == 0) {
                ViewInsetsListeners.setApplyListener(composeView, null)
                ViewInsetsAnimations.setAnimationCallback(composeView, null)
                composeView.removeOnAttachStateChangeListener(it.attachListener)
            }
        }
        super.onDetach()
    }
}
