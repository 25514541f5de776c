/*
 * Immutable value pairing a battle id with the action to run after closing; equality, hashing and
 * text are all based on both fields.
 */
package unnamed;

public final class ConfirmCloseGachaBattle implements UbVersionMask {
    public final CloseAction actionAfterClose;
    public final String battleId;

    public ConfirmCloseGachaBattle(String battleId, CloseAction actionAfterClose) {
        this.battleId = battleId;
        this.actionAfterClose = actionAfterClose;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ConfirmCloseGachaBattle) {
                ConfirmCloseGachaBattle other = (ConfirmCloseGachaBattle) o;
                if (this.battleId.equals(other.battleId) && this.actionAfterClose.equals(other.actionAfterClose)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int hash = this.battleId.hashCode();
        // Computes 31 times the id hash plus the action hash, so objects that are equal under
        // equals hash alike.
        return hash * 31 + this.actionAfterClose.hashCode();
    }

    @Override
    public final String toString() {
        // The action is labelled actionAfterGachaBattleClose in the text, not by its field name.
        return "ConfirmCloseGachaBattle(battleId=" + this.battleId + ", actionAfterGachaBattleClose=" + this.actionAfterClose + ")";
    }
}
