/*
 * Continuation that stores the step reached in label and the resumed value in result. On
 * resumption it re-enters SkillRepository.fetchSkills with itself.
 */
package unnamed;

public final class StateMachineContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final SkillRepository owner;

    public StateMachineContinuation(SkillRepository skillRepository, ContinuationBase continuation) {
        super(continuation);
        this.owner = skillRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label before re-entering fetchSkills with this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchSkills(0, this);
    }
}
