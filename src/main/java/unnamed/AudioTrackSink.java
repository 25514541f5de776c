/*
 * Contract for dequeuing input and output buffers, setting the format, flushing, seeking and
 * releasing.
 */
package unnamed;

public interface AudioTrackSink {
	void setFormat(IndexedBuffer decoderOutputBuffer);

	Object dequeueInputBuffer();

	Object dequeueOutputBuffer();

	void release();

	void flush();

	void seekTo(long value);
}
