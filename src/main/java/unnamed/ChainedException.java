/*
 * Exception subtype whose constructors just forward a code, a cause and an optional message to
 * AppException.
 */
package unnamed;

public final class ChainedException extends AppException {
    public ChainedException(int i, Throwable th) {
        super(i, th);
    }

    public ChainedException(String str, Exception exc, int i) {
        super(str, exc, i);
    }
}
