/*
 * An edit command that empties the buffer by replacing the range from 0 to the current text length
 * with an empty string. All instances are equal and share one class-based hash.
 */
package unnamed;

public final class DeleteAllCommand implements EditCommand {
	public DeleteAllCommand() {
	}

	@Override
	public void applyTo(TextEditBuffer state) {
		int oldStart = ((BufferText) state.text).length();
		state.replace(0, oldStart, "");
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof DeleteAllCommand;
	}

	@Override
	public int hashCode() {
		return ReflectionSupport.factory.classOf(DeleteAllCommand.class).hashCode();
	}

	@Override
	public String toString() {
		return "DeleteAllCommand()";
	}
}
