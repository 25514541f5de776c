package unnamed;

// FailureResult2 — wraps the throwable of a failure.
public final class FailureResult2 {

    public final Throwable error;

    public FailureResult2(Throwable error) {
        this.error = error;
    }

    @Override
    public final String toString() {
        // The string form is that of the wrapped throwable. A null error throws here.
        return this.error.toString();
    }
}
