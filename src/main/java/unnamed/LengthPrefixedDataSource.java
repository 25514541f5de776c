/*
 * Reads an upstream stream made of payload blocks of blockSize bytes, each block followed by a
 * header of one length byte and that many 16-byte units of metadata. read streams payload but
 * never past the current block. When a block runs out, read consumes the header, trims trailing
 * zeros and writes any remaining metadata to the TrackOutput's writer as one sample. The field
 * remaining carries the position in the block between calls. open and close always throw, so this
 * wrapper only reads.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class LengthPrefixedDataSource implements DataSource {
    public final DataSource upstream;
    public final int blockSize;
    public final TrackOutput output;
    public final byte[] lengthBuffer;

    /**
     * Payload bytes left in the current block. It starts at blockSize, so the stream is expected
     * to begin with payload, not a header.
     */
    public int remaining;

    public LengthPrefixedDataSource(DataSource dataSource, int blockSize, TrackOutput output) {
        // blockSize must be positive.
        AppUtils.ensureTrue(blockSize > 0);
        this.upstream = dataSource;
        this.blockSize = blockSize;
        this.output = output;
        this.lengthBuffer = new byte[1];
        this.remaining = blockSize;
    }

    @Override
    public final void addTransferListener(MetricsManager metricsManager) {
        metricsManager.getClass();
        this.upstream.addTransferListener(metricsManager);
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final long open(DataSpec dataSpec) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) {
        if(this.remaining == 0) {
            if(this.upstream.read(this.lengthBuffer, 0, 1) == -1) {
                return -1;
            }

            // The length byte counts the metadata in units of 16 bytes.
            int metadataLength = (this.lengthBuffer[0] & 0xFF) << 4;
            // A length byte of 3 gives 48 bytes to read. The & 0xFF keeps bytes above 127
            // positive, capping metadata at 255 × 16 = 4080 bytes. A zero byte skips straight to
            // the next block.
            if(metadataLength != 0) {
                byte[] metadata = new byte[metadataLength];
                int toRead = metadataLength;
                int readOffset = 0;
                // Loops because one upstream read may return fewer bytes than asked. End of stream
                // partway through the metadata ends this read with -1.
                while(toRead > 0) {
                    int bytesRead = this.upstream.read(metadata, readOffset, toRead);
                    if(bytesRead == -1) {
                        return -1;
                    }

                    readOffset += bytesRead;
                    toRead -= bytesRead;
                }

                // Drop trailing zero padding.
                int trimmedLength = metadataLength;
                while(trimmedLength > 0 && metadata[trimmedLength - 1] == 0) {
                    --trimmedLength;
                }

                if(trimmedLength > 0) {
                    ParsableByteArray metadataArray = new ParsableByteArray(metadata, trimmedLength);
                    TrackOutput target = this.output;
                    // The first sample is stamped with startTimeUs. Later samples use the clock's
                    // current time, but never earlier than startTimeUs.
                    long timeUs = !target.initialized ? target.startTimeUs : Math.max(target.clock.nowUs(), target.startTimeUs);
                    int sampleLength = metadataArray.limit();
                    SampleWriter writer = target.writer;
                    writer.getClass();
                    writer.appendData(sampleLength, metadataArray);
                    writer.sampleMetadata(timeUs, 1, sampleLength, 0, null);
                    target.initialized = true;
                }
            }

            // Reset only after the whole header is consumed, so the next header is read exactly
            // blockSize payload bytes later.
            this.remaining = this.blockSize;
        }

        // Capping the request at remaining stops one call from reading across a block boundary
        // into the next header. A -1 is passed back without changing remaining.
        int count = this.upstream.read(buffer, offset, Math.min(this.remaining, length));
        if(count != -1) {
            this.remaining -= count;
        }

        return count;
    }
}
