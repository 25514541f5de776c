/*
 * ApiException carrying an HTTP status code and headers; its message is built by StringFormatter
 * from the code and a "Response code: " label.
 */
package unnamed;

import java.util.Map;

public final class HttpResponseException extends ApiException {

    public final int statusCode;
    public final Map headers;

    public HttpResponseException(int code, RequestSpec apiErrorResponse, Map headers) {
        super(StringFormatter.format(code, "Response code: "), apiErrorResponse, 2004);
        this.statusCode = code;
        this.headers = headers;
    }
}
