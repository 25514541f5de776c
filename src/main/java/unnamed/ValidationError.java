/*
 * An unchecked Error carrying a message and, optionally, a cause, so callers need not declare it.
 */
package unnamed;

public final class ValidationError extends Error {
    public ValidationError(String message) {
        super(message);
    }

    public ValidationError(String message, Throwable cause) {
        super(message, cause);
    }
}
