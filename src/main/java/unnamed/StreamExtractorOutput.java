/*
 * Sample sink that keeps nothing: formats and metadata are ignored, appended data is skipped, and
 * sample reads go into a reused 4096-byte scratch buffer.
 */
package unnamed;

public final class StreamExtractorOutput implements SampleSink {

    public final byte[] buffer = new byte[4096];

    @Override
    public final void format(Format format) {
    }

    @Override
    public final int readSample(DataReader dataSource, int length, boolean allowEndOfInput) {
        byte[] buffer = this.buffer;
        // Reads at most 4096 bytes per call, so a request for 10000 bytes returns no more than
        // 4096. End of input returns -1 only when allowed; otherwise throwEof is called.
        int read = dataSource.read(buffer, 0, Math.min(buffer.length, length));
        if (read == -1) {
            if (allowEndOfInput) return -1;
            ExceptionThrower.throwEof();
            return 0;
        }
        return read;
    }

    @Override
    public final void appendData(int size, ParsableByteArray data) {
        data.skipBytes(size);
    }

    @Override
    public final void sampleMetadata(long timeUs, int flags, int size, int offset, SampleMetadata sampleMetadata) {
    }

}
