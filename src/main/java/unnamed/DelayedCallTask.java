/*
 * A Runnable that applies a stored time to a target when it runs. The constructor that was used
 * fixes kind, and kind decides how run uses that time. Both constructors reject a null target.
 */
package unnamed;

import java.util.Objects;

public final class DelayedCallTask implements Runnable {

    /**
     * 0 when built from a PlayerTarget, 1 when built from a HolderTarget; run casts target
     * according to this value.
     */
    public final int kind;
    public final DelayedTarget target;
    public final long time;

    public DelayedCallTask(PlayerTarget playerTarget, long j) {
        this.kind = 0;
        this.time = j;
        Objects.requireNonNull(playerTarget);
        this.target = playerTarget;
    }

    public DelayedCallTask(HolderTarget holderTarget, long j) {
        this.kind = 1;
        this.time = j;
        Objects.requireNonNull(holderTarget);
        this.target = holderTarget;
    }

    public final void run() {
        int i = this.kind;
        long j = this.time;
        DelayedTarget delayedTarget = this.target;
        switch (i) {
            case 0:
                ((PlayerTarget) delayedTarget).applyTime(j);
                return;
            default:
                HolderTarget holderTarget = (HolderTarget) delayedTarget;
                // The holder path works on the owning Session's activeTarget, not on the holder
                // itself. It cancels that target, sets the time, then clears pending on the
                // holder.
                PlayerTarget playerTarget = ((Session) holderTarget.owner).activeTarget;
                Session.cancel(playerTarget);
                playerTarget.setTime(j);
                holderTarget.pending = null;
                return;
        }
    }
}
