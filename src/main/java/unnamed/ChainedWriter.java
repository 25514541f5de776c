/*
 * Abstract writer linked to an optional parent writer. Subclasses implement writeTo, and EMPTY is
 * a shared NullSink with no parent.
 */
package unnamed;

public abstract class ChainedWriter {

    public static final NullSink EMPTY = new NullSink(null, 0, 0);

    public final ChainedWriter parent;

    public ChainedWriter(ChainedWriter chainedWriter) {
        parent = chainedWriter;
    }

    public abstract void writeTo(ByteOutput byteOutput, byte[] data);

}
