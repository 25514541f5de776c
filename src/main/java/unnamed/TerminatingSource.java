/*
 * A body source over `l67` that signals end of stream once. When the parent read first returns -1,
 * it sets `exhausted` and calls `a(by6.b)`; later reads return -1 without reading. Closing before
 * the end calls `a(q67.f)` instead, and inherited `c` makes a second close do nothing.
 */
package unnamed;

public final class TerminatingSource extends l67 {
    public boolean exhausted;

    public TerminatingSource(q67 codec, w77 target) {
        super(codec, target);
    }

    @Override
    public final void close() {
        if (!c) {
            // Only a close that comes before end of stream takes the `q67.f` path; after a normal
            // end that step is skipped.
            if (!this.exhausted) {
                a(q67.f);
            }
            c = true;
        }
    }

    @Override
    public final long j0(ge1 sink, long byteCount) {
        // A negative count is checked before the closed state, so it is reported even on a closed
        // source.
        if (byteCount < 0) {
            ErrorLogger.illegalArgument(HashCombiner.prefixed(byteCount, "byteCount < 0: "));
            return 0;
        } else if (!c) {
            if (this.exhausted) {
                return -1;
            }
            long read = super.j0(sink, byteCount);
            if (read != -1) {
                return read;
            }
            // Set before the `by6.b` call, so that call happens once even if callers keep reading
            // after -1.
            this.exhausted = true;
            a(by6.b);
            return -1;
        } else {
            ExceptionThrower.illegalState("closed");
            return 0;
        }
    }
}
