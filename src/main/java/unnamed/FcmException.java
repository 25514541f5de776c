/*
 * Checked exception whose cause is a plain Throwable carrying the message, so its own message is
 * the cause's toString.
 */
package unnamed;

public final class FcmException extends Exception {
    public FcmException(String str) {
        super(new Throwable(str));
    }
}
