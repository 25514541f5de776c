/*
 * Creates a new EndViewModel on every call, requiring status to be non-null.
 */
package unnamed;

public final class EndFactory implements ViewModelKeyHolder {
    @Override
    public final BaseViewModel create(CaptureStatus status, ScopeLambda scope) {
        status.getClass();
        return new EndViewModel();
    }
}
