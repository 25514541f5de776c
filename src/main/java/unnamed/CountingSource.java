/*
 * Wraps the byte source of one exchange body, counts the bytes read and reports completion to the
 * exchange. The body may end, be closed or fail; each path goes through complete. The constructor,
 * read and close all call complete, and the hasError flag makes every call after the first return
 * its argument untouched.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

public final class CountingSource extends ForwardingSource {
	public final ExchangeHandle call;
	public final long contentLength;
	public final boolean isRequest;
	public long bytesRead;
	public boolean hasError;
	public boolean responseReceived;
	public boolean closed;

	public CountingSource(ExchangeHandle exchange, ByteSource2 source, long contentLength, boolean isRequest) {
		source.getClass();
		this.call = exchange;
		super(source);
		this.contentLength = contentLength;
		this.isRequest = isRequest;
		this.responseReceived = true;
		// A zero-length body has nothing to read, so it completes during construction.
		if (contentLength == 0) {
			complete(null);
		}
	}

	/**
	 * The first call hands e to ExchangeHandle.bodyComplete and returns whatever that gives back.
	 * Later calls skip it.
	 */
	public final IOException complete(IOException e) {
		if (this.hasError) {
			return e;
		}
		this.hasError = true;
		if (e == null && this.responseReceived) {
			this.responseReceived = false;
			CallContext context = (CallContext) this.call.callContext;
			context.eventListener.getClass();
		}
		return ExchangeHandle.bodyComplete(this.call, this.isRequest, e, 8);
	}

	@Override
	public final void close() {
		if (this.closed) {
			return;
		}
		this.closed = true;
		try {
			// keeps the IOException catch valid when super.close() declares no exception
			if (false) {
				throw (IOException) null;
			}
			super.close();
			complete(null);
		} catch (IOException e) {
			throw sneakyThrow(complete(e));
		}
	}

	@Override
	public final long read(SinkBuffer sink, long byteCount) {
		sink.getClass();
		if (this.closed) {
			ExceptionThrower.illegalState("closed");
			return 0L;
		}
		try {
			long read = this.delegate.read(sink, byteCount);
			if (this.responseReceived) {
				this.responseReceived = false;
				((CallContext) this.call.callContext).eventListener.getClass();
			}
			if (read == -1) {
				complete(null);
				return -1L;
			}
			long bytesRead = this.bytesRead + read;
			long limit = this.contentLength;
			// A contentLength of -1 turns the limit off. With a limit of 100, 90 bytes already
			// read and 20 more arriving, the total of 110 throws "expected 100 bytes but received
			// 110". The catch below routes that exception through complete.
			if (limit != -1 && bytesRead > limit) {
				throw new ProtocolException("expected " + this.contentLength + " bytes but received " + bytesRead);
			}
			this.bytesRead = bytesRead;
			// Completion is checked after every successful read, because the codec may report it
			// before the source returns -1.
			if (((ResponseCodec) this.call.codec).isComplete()) {
				complete(null);
			}
			return read;
		} catch (IOException e) {
			throw sneakyThrow(complete(e));
		}
	}

	// rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
