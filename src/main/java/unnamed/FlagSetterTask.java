/*
 * Task whose set step makes visibleState true and stores a new FlagState(true) in the repository.
 * reset only puts ComposeUtils4.defaultInsets back into repository.state and leaves visibleState
 * as it was.
 */
package unnamed;

public final class FlagSetterTask extends TaskBase {
    // 类型: BooleanState
    public final BooleanState visibleState;

    // 类型: DepositRepository
    public final DepositRepository repository;

    public FlagSetterTask(BooleanState booleanState, DepositRepository depositRepository) {
        this.visibleState = booleanState;
        this.repository = depositRepository;
    }

    @Override
    public final void reset() {
        this.repository.state = unnamed.ComposeUtils4.defaultInsets;
    }

    @Override
    public final void set() {
        ((unnamed.MutableState) this.visibleState).setValue(Boolean.TRUE);
        this.repository.state = new unnamed.FlagState(true);
    }
}
