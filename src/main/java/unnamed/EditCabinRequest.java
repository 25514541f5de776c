/*
 * Serializable request holding a relationship value, a display stage and a card-display flag.
 * Equality and hashing use all three fields. The four-argument constructor first checks a presence
 * mask of decoded fields.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class EditCabinRequest {
    public final int relationship;
    public final boolean displayCard;
    public final int displayStage;

    public static final EditCabinRequestCompanion Companion = new EditCabinRequestCompanion();

    /**
     * Arguments come in the order relationship, displayStage, displayCard, which differs from the
     * field order, so callers must pass the stage before the flag.
     */
    public EditCabinRequest(int relationship, int displayStage, boolean displayCard) {
        this.relationship = relationship;
        this.displayCard = displayCard;
        this.displayStage = displayStage;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EditCabinRequest)) return false;

        EditCabinRequest that = (EditCabinRequest) other;
        if (relationship != that.relationship) return false;
        if (displayCard != that.displayCard) return false;
        return displayStage == that.displayStage;
    }

    @Override
    public int hashCode() {
        int result = relationship;
        result = 31 * result + Boolean.hashCode(displayCard);
        result = 31 * result + Integer.hashCode(displayStage);
        return result;
    }

    @Override
    public String toString() {
        return "EditCabinRequest(relationship=" + relationship + ", displayCard=" + displayCard + ", displayStage=" + displayStage + ")";
    }

    public EditCabinRequest(int seen1, int relationship, int displayStage, boolean displayCard) {
        // seen1 holds one bit per decoded field, and 7 needs all three low bits. A mask of 5, for
        // example, lacks bit 1 and is rejected with a missing-field exception.
        if (7 != (seen1 & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 7, EditCabinRequestSerializer.INSTANCE.getDescriptor());
            // Not reached, because throwMissingFieldException always throws.
            throw null;
        }
        this.relationship = relationship;
        this.displayCard = displayCard;
        this.displayStage = displayStage;
    }
}
