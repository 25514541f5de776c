/*
 * Tracks the two candidate values on either side of a slider's raw position. Once the position
 * passes halfway between them, it moves the owner's selected value to the candidate in the drag
 * direction. All the state it reads and writes belongs to a RetryState. lowerState holds the raw
 * position, upperState a second float, and anchorSource the selected value. The value mapping
 * converts between values and positions, and canSnapTo can veto a move.
 */
package unnamed;

import java.util.Objects;

public final class SliderAnchorTracker {
    public float anchorSpan;
    public Object lowerAnchor;
    public final RetryState owner;
    public Object upperAnchor;

    public SliderAnchorTracker(RetryState owner) {
        this.owner = owner;
        // Stays NaN until the first update that has a previous position computes a span.
        this.anchorSpan = Float.NaN;
    }

    public static void snapTo(SliderAnchorTracker tracker, float position) {
        // Moves the position and resets the second float to 0.
        tracker.updateAnchors(position, 0.0f);
    }

    public final void updateAnchors(float position, float upperValue) {
        MutableState anchorSource = this.owner.anchorSource;
        FloatState lowerState = this.owner.lowerState;
        // The old position is read before it is overwritten, because it decides the drag
        // direction.
        float previous = lowerState.getFloatValue();
        lowerState.setFloatValue(position);
        this.owner.upperState.setFloatValue(upperValue);
        // When the old position is NaN, as on a first call, only the two floats are stored and no
        // anchor or value changes.
        if(!Float.isNaN(previous)) {
            boolean forward = position >= previous;
            MutableValueState source = (MutableValueState)anchorSource;
            float current = this.owner.getValueMapping().positionOf(source.getValue());
            // The position sits exactly on the selected value, so the other anchor is the value
            // one step away in the drag direction. At either end of the mapping it falls back to
            // the selected value.
            if(lowerState.getFloatValue() == current) {
                float next = lowerState.getFloatValue() + (forward ? 1.0f : -1.0f);
                Object neighbour = this.owner.getValueMapping().valueAt(next, forward);
                neighbour = neighbour == null ? source.getValue() : neighbour;
                if(forward) {
                    this.lowerAnchor = source.getValue();
                    this.upperAnchor = neighbour;
                }
                else {
                    this.lowerAnchor = neighbour;
                    this.upperAnchor = source.getValue();
                }
            }
            else {
                // The position lies between values, so the anchors are the nearest values below
                // and above. Each falls back to the selected value when the mapping has none on
                // that side.
                Object below = this.owner.getValueMapping().valueAt(lowerState.getFloatValue(), false);
                if(below == null) {
                    below = source.getValue();
                }
                Object above = this.owner.getValueMapping().valueAt(lowerState.getFloatValue(), true);
                if(above == null) {
                    above = source.getValue();
                }
                this.lowerAnchor = below;
                this.upperAnchor = above;
            }
            float lowerPosition = this.owner.getValueMapping().positionOf(Objects.requireNonNull(this.lowerAnchor));
            float upperPosition = this.owner.getValueMapping().positionOf(Objects.requireNonNull(this.upperAnchor));
            // Example: anchors at positions 2 and 3 give a span of 1. A forward drag from 2 to 2.6
            // is 0.6 away from the selected value, which is at least 0.5, so the value at 3
            // becomes the target.
            this.anchorSpan = Math.abs(lowerPosition - upperPosition);
            float distance = Math.abs(lowerState.getFloatValue() - this.owner.getValueMapping().positionOf(source.getValue()));
            // Past the midpoint between the anchors, move to the one in the drag direction.
            if(distance >= this.anchorSpan / 2.0f) {
                Object target = forward ? this.upperAnchor : this.lowerAnchor;
                if(target == null) {
                    target = source.getValue();
                }
                // canSnapTo decides last: when it returns false, the selected value stays as it
                // was.
                if(((Boolean)this.owner.canSnapTo.invoke(target)).booleanValue()) {
                    ((MutableValueState)anchorSource).setValue(target);
                }
            }
        }
    }
}
