/*
 * Merges consecutive input buffers into this one buffer. appendFrame copies each buffer's bytes
 * into data and counts frames. It takes the time and start flag from the first frame and records
 * the last frame's time, until a frame or byte cap refuses more. clear resets the count for reuse.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class BufferAccumulator extends InputBuffer {
	public int frameCount;
	public long lastTimestamp;
	public int maxFrames;

	public BufferAccumulator(int bufferReplacementSize) {
		super(bufferReplacementSize);
	}

	public final boolean appendFrame(InputBuffer buffer) {
		ByteBuffer current;
		DecorationUiUtils.requireTrue(!buffer.hasFlag(1073741824));
		DecorationUiUtils.requireTrue(!buffer.hasFlag(268435456));
		DecorationUiUtils.requireTrue(!buffer.hasFlag(4));
		// Caps apply only once a frame is held, so the first frame is always taken. For example,
		// data at position 3000000 plus 100000 incoming bytes gives 3100000, which exceeds
		// 3072000, so the frame is refused.
		if (hasFrames()) {
			if (this.frameCount >= this.maxFrames) {
				return false;
			}
			Buffer incoming = buffer.data;
			if (incoming != null && (current = this.data) != null && current.position() + incoming.remaining() > 3072000) {
				return false;
			}
		}
		int i = this.frameCount;
		this.frameCount = i + 1;
		// Only the first frame sets this buffer's time and the flag value 1; later frames just
		// move lastTimestamp.
		if (i == 0) {
			this.timeUs = buffer.timeUs;
			if (buffer.hasFlag(1)) {
				this.flags = 1;
			}
		}
		ByteBuffer incomingData = buffer.data;
		if (incomingData != null) {
			ensureSpaceForWrite(incomingData.remaining());
			this.data.put(incomingData);
		}
		this.lastTimestamp = buffer.timeUs;
		return true;
	}

	@Override
	public final void clear() {
		super.clear();
		this.frameCount = 0;
	}

	public final boolean hasFrames() {
		return this.frameCount > 0;
	}
}
