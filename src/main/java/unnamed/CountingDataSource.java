/*
 * Wraps another StreamDataSource, forwarding every call and adding up the bytes its reads return.
 * During open it records the requested URI, then the upstream's resolved URI and response headers,
 * in its own fields. getUri and getResponseHeaders still ask the upstream directly rather than
 * reading those fields.
 */
package unnamed;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

public final class CountingDataSource implements StreamDataSource {
    public final StreamDataSource upstream;
    /**
     * Accumulates over every open on this instance; nothing here resets it.
     */
    public long bytesRead;
    public Uri uri;
    public Map responseHeaders;

    public CountingDataSource(StreamDataSource dataSource) {
        dataSource.getClass();
        this.upstream = dataSource;
        this.uri = Uri.EMPTY;
        this.responseHeaders = Collections.EMPTY_MAP;
    }

    @Override // unnamed.StreamDataSource
    public final void addTransferListener(TimeoutManager timeoutManager) {
        timeoutManager.getClass();
        this.upstream.addTransferListener(timeoutManager);
    }

    @Override // unnamed.StreamDataSource
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override // unnamed.StreamDataSource
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override // unnamed.StreamDataSource
    public final long open(StreamDataSpec dataSpec) throws UnsupportedEncodingException, SourceException, ResponseCodeException, TransferException {
        StreamDataSource dataSource = this.upstream;
        this.uri = dataSpec.uri;
        this.responseHeaders = Collections.EMPTY_MAP;
        try {
            return dataSource.open(dataSpec);
        } finally {
            // This runs even when open throws, so the recorded URI and headers reflect whatever
            // the upstream reached. A null upstream URI keeps the requested one.
            Uri uri = dataSource.getUri();
            if (uri != null) {
                this.uri = uri;
            }
            this.responseHeaders = dataSource.getResponseHeaders();
        }
    }

    @Override // unnamed.StreamDataSource
    public final int read(byte[] buffer, int offset, int length) {
        int count = this.upstream.read(buffer, offset, length);
        // A count of -1 marks the end of input and must not be added to the total.
        if (count != -1) {
            this.bytesRead += count;
        }
        return count;
    }

    @Override // unnamed.StreamDataSource
    public final void close() {
        this.upstream.close();
    }
}
