/*
 * A read-only window of length elements, starting offset elements into a parent list, that reads
 * from the parent's backing array.
 */
package unnamed;

public final class SubList extends ImmutableListBase {
	public final transient int length;
	public final ImmutableListBase root;
	public final transient int offset;

	public SubList(ImmutableListBase parent, int offset, int length) {
		super();
		this.root = parent;
		this.offset = offset;
		this.length = length;
	}

	@Override
	public final Object[] backingArray() {
		return this.root.backingArray();
	}

	@Override
	public final int internalOffset() {
		return this.root.internalOffset() + this.offset;
	}

	@Override
	public final int internalEnd() {
		return this.root.internalOffset() + this.offset + this.length;
	}

	@Override
	public final boolean isPartial() {
		return true;
	}

	@Override
	public final ImmutableListBase subList(int i, int i2) {
		VoiceRoomComposablesKt.checkFromToIndex(i, i2, this.length);
		int start = this.offset;
		// Bounds are checked against this window, then shifted onto the parent. With offset 3,
		// subList(1, 4) becomes root.subList(4, 7), so nested windows do not stack.
		return this.root.subList(i + start, i2 + start);
	}

	@Override
	public final Object get(int i) {
		VoiceRoomComposablesKt.checkElementIndex(i, this.length);
		return this.root.get(i + this.offset);
	}

	@Override
	public final int size() {
		return this.length;
	}
}
