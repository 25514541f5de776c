/*
 * Immutable animation state made of one integer stage. Two instances are equal when their stages
 * match, the hash code is taken from the stage alone, and toString hands the stage to
 * HashUtils.wrap with the prefix MicLinkAnimation(stage= and the suffix ).
 */
package unnamed;

public final class MicLinkAnimationState implements AnimationStateBase {
    public final int stage;

    public MicLinkAnimationState(int stage) {
        this.stage = stage;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MicLinkAnimationState)) return false;
        MicLinkAnimationState other = (MicLinkAnimationState) o;
        return this.stage == other.stage;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(stage);
    }

    @Override
    public String toString() {
        return HashUtils.wrap(stage, "MicLinkAnimation(stage=", ")");
    }
}
