/*
 * The contract for a node in a tree of selection data. It gives the node's position relative to
 * the root, its parent, children and siblings, along with its expansion state and bounds, and it
 * can create a node under a parent range.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface TreeNode {
	SelectionMap createNode(SelectionRange parent);

	SelectionRange getRoot();

	int getDepth();

	boolean isDescendantOf(TreeNode parent);

	SelectionInfo getParent();

	int getIndex();

	void forEachChild(Function1 action);

	SelectionInfo getFirstChild();

	SelectionInfo getLastChild();

	int getChildCount();

	SelectionInfo getNextSibling();

	boolean isExpanded();

	BoundsStatus getBounds();
}
