/*
 * Codec contract for one HTTP exchange: writing request headers and body, flushing and finishing
 * the request, reading response headers and body, reporting content length, reuse and
 * cancellation.
 */
package unnamed;

import java.io.IOException;

public interface HttpExchangeCodec {
    ResponseStream createRequestSink(ImageRequestHolder imageRequest);

    RequestSink createRequestBody(Request request, long j);

    void cancel();

    void finishRequest();

    void flushRequest();

    ConnectionCallback getConnection();

    boolean isReusable();

    ResponseBodySource openResponseBodySource();

    long reportedContentLength(ImageRequestHolder imageRequest);

    ImageRequestBuilder readResponseHeaders(boolean expectContinue);

    void writeRequestHeaders(Request request) throws IOException;
}
