/*
 * Continuation for SettingsRepository.load: on resume it stores the result, marks label and calls
 * load again with itself so load can continue where it suspended.
 */
package unnamed;

public final class SettingsRefreshContinuation extends ResumableContinuation {
    public Object result;
    public int label;
    public final SettingsRepository repository;

    public SettingsRefreshContinuation(SettingsRepository repository, ResumableContinuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit flags a resumed call for the repository's state machine
        this.label |= 0x80000000;
        return repository.load(this);
    }
}
