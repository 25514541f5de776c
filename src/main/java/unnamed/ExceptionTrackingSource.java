/*
 * Wraps a byte source and records the exception a read throws before rethrowing it unchanged. The
 * constructor picks the mode: the `ByteSource2` constructor stores any `Exception` directly in
 * `holder`, replacing whatever was there; the `ReadErrorHolder` constructor keeps the holder and
 * writes only `IOException`s into its `error` field. Reads that succeed pass straight through to
 * the parent's `j0`.
 */
package unnamed;

import java.io.IOException;

public final class ExceptionTrackingSource extends vn5 {
    /**
     * 0 means `holder` receives the exception itself; 1 means `holder` is a `ReadErrorHolder` that
     * receives it.
     */
    public final int state;
    public Object holder;

    public ExceptionTrackingSource(ReadErrorHolder errorHolder, ByteChannelSource byteChannelSource) {
        super(byteChannelSource);
        this.state = 1;
        this.holder = errorHolder;
    }

    @Override
    public final long j0(ge1 sink, long byteCount) {
        try {
            // In mode 0, `holder` starts as null until the first failure; mode 1 casts `holder`,
            // so it must still be the holder passed to that constructor.
            switch (this.state) {
                case 0:
                    try {
                        return super.j0(sink, byteCount);
                    } catch (Exception e) {
                        this.holder = e;
                        throw e;
                    }
                default:
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        return super.j0(sink, byteCount);
                    } catch (IOException e2) {
                        ((ReadErrorHolder) this.holder).error = e2;
                        throw e2;
                    }
            }
        } catch (Throwable th) {
            // Rethrows any throwable, checked or not, unchanged because the type cast is erased;
            // it is not wrapped in a runtime exception.
            throw rethrowUnchecked(th);
        }
    }

    public ExceptionTrackingSource(ByteSource2 byteSource2) {
        super(byteSource2);
        this.state = 0;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
