/*
 * Holds one Throwable in a public final field, set once by the constructor.
 */
package unnamed;

public final class ErrorWrapper {
    public final Throwable error;

    public ErrorWrapper(Throwable error) {
        this.error = error;
    }
}
