/*
 * Enumerates response statuses, each with a fixed integer code from 0 to 3.
 */
package unnamed;

public enum ResponseStatus2 {
    UNKNOWN(0),
    SUCCESS(1),
    FAILURE(2),
    BACKOFF(3);

    public final int code;

    ResponseStatus2(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
