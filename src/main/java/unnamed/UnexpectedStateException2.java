/*
 * Unchecked exception with an optional message and no extra state.
 */
package unnamed;

public final class UnexpectedStateException2 extends RuntimeException {
    public UnexpectedStateException2() {
    }

    public UnexpectedStateException2(String message) {
        super(message);
    }
}
