/*
 * An editor action that carries one EditorMode. Two actions are equal when they hold the same mode
 * reference, and the hash is the mode's own hash, so equal actions hash alike.
 */
package unnamed;

public final class ChangeModeAction implements EditorAction {
	public final EditorMode mode;

	public ChangeModeAction(EditorMode mode) {
		this.mode = mode;
	}

	@Override
	public String toString() {
		return "ChangeMode(mode=" + this.mode + ")";
	}

	@Override
	public int hashCode() {
		return this.mode.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ChangeModeAction)) {
			return false;
		}
		ChangeModeAction other = (ChangeModeAction) obj;
		return this.mode == other.mode;
	}
}
