/*
 * An unchecked exception with no message or cause; the int constructor ignores its argument.
 */
package unnamed;

public final class UnexpectedStateException extends RuntimeException {

    public UnexpectedStateException(int ignored)
    {
    }

    public UnexpectedStateException()
    {
    }
}
