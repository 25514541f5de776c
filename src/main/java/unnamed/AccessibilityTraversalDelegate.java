/*
 * Fills in the accessibility node of a layout node that is exposed as a virtual child of a host
 * view. The wrapped delegate runs first. Its result is then overridden: the node is hidden when
 * the owner's canvas view is hidden, the parent link is set, and traversal-before/after links are
 * added from id maps kept on the canvas view.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityTraversalDelegate extends AccessibilityDelegateBase {
    public final InputHandler ownerView;
    public final LayoutNode2 layoutNode;
    /**
     * View against which parent and traversal links are given as virtual descendant ids.
     */
    public final InputHandler hostView;

    public AccessibilityTraversalDelegate(InputHandler ownerView, LayoutNode2 layoutNode, InputHandler hostView) {
        this.ownerView = ownerView;
        this.layoutNode = layoutNode;
        this.hostView = hostView;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AnimatorHandle animatorHandle) {
        final AccessibilityNodeInfo accessibilityNodeInfo = animatorHandle.node;
        // Runs first so that the overrides below replace anything the base delegate set.
        this.originalDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        InputHandler owner = this.ownerView;
        CanvasView canvasView = owner.canvasView;
        if (canvasView.isHidden()) {
            accessibilityNodeInfo.setVisibleToUser(false);
        }
        LayoutNode2 layoutNode2 = this.layoutNode;
        LayoutNode2 parent = layoutNode2.getParent();
        Integer parentId;
        // Closest ancestor whose nodes include kind 8
        while (true) {
            parentId = null;
            if (parent == null) {
                break;
            }
            if (parent.nodes.has(8)) {
                break;
            }
            parent = parent.getParent();
        }
        if (parent != null) {
            parentId = parent.semanticsId;
        }
        // A missing ancestor and the semantics root both become -1 (View.NO_ID), which makes the
        // host view itself the parent. For example, ancestor id 5 with root id 1 stays 5, and
        // ancestor id 1 becomes -1.
        if (parentId != null) {
            int rootId = owner.getSemanticsOwner().getRootNode().id;
            if (parentId.intValue() == rootId) {
                parentId = -1;
            }
        } else {
            parentId = -1;
        }
        // The resolved id is stored on the handle as well as passed to setParent.
        int resolvedParentId = animatorHandle.id = parentId;
        InputHandler host = this.hostView;
        accessibilityNodeInfo.setParent(host, resolvedParentId);
        int i = layoutNode2.semanticsId;
        // The map is keyed by this node's semantics id, and -1 is treated as no link.
        int i2 = canvasView.traversalBefore.get(i);
        if (i2 != -1) {
            // An embedded Android view registered under the target id is used directly. Otherwise
            // the target is named as a virtual child of the host.
            EmbeddedViewHolder findView = PreferenceUtils2.findView(owner.getAndroidViewsHandler$ui(), i2);
            if (findView != null) {
                accessibilityNodeInfo.setTraversalBefore(findView);
            } else {
                accessibilityNodeInfo.setTraversalBefore(host, i2);
            }
            // Only runs when a before link was set, and passes the canvas view's before-callbacks.
            owner.updateNode(i, accessibilityNodeInfo, canvasView.beforeCallbacks);
        }
        // Same steps as the before link, using the after map and the after-callbacks.
        int i3 = canvasView.traversalAfter.get(i);
        if (i3 != -1) {
            EmbeddedViewHolder findView2 = PreferenceUtils2.findView(owner.getAndroidViewsHandler$ui(), i3);
            if (findView2 != null) {
                accessibilityNodeInfo.setTraversalAfter(findView2);
            } else {
                accessibilityNodeInfo.setTraversalAfter(host, i3);
            }
            owner.updateNode(i, accessibilityNodeInfo, canvasView.afterCallbacks);
        }
    }
}
