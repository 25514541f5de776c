/*
 * Socket event callback that logs the payload th0.u takes from the arguments. When
 * continuation.r() is a gqa, it resumes the continuation with the payload text or with a failure.
 */
package unnamed;

import kotlin.Result;

public final class SocketEventHandler implements oc {

    public final String socketId;
    public final kq1 continuation;

    public SocketEventHandler(String socketId, kq1 continuation) {
        this.socketId = socketId;
        this.continuation = continuation;
    }

    @Override
    public final void a(Object... args) {
        Object responseBody = th0.u(args);
        Logger3 logger = Logger5.logger;
        logger.log(StringConcat.concat("socket ", socketId, " <--- ", responseBody != null ? responseBody.toString() : null));
        if (continuation.r() instanceof gqa) {
            String responseBodyStr = responseBody != null ? responseBody.toString() : null;
            // A null payload resumes with an Exception wrapped in u8d. Its message is built from
            // the payload with the prefix "error response: ".
            if (responseBodyStr != null) {
                continuation.resumeWith(Result.constructor_impl(responseBodyStr));
            } else {
                t8d companion = Result.Companion;
                Exception exception = new Exception(Analytics.buildMessage(responseBody, "error response: "));
                continuation.resumeWith(Result.constructor_impl(new u8d(exception)));
            }
        }
    }
}
