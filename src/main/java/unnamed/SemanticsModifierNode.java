/*
 * Node contract whose defaults neither merge nor clear descendant semantics and keep the node
 * included; implementers only have to supply setListener.
 */
package unnamed;

public interface SemanticsModifierNode extends Painter2 {
	default boolean getShouldMergeDescendantSemantics() {
		return false;
	}

	default boolean getShouldClearDescendantSemantics() {
		return false;
	}

	default boolean isIncluded() {
		return true;
	}

	void setListener(ResultHandler resultHandler);
}
