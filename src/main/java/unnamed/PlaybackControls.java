/*
 * Builder for a PlaybackModes message; each setter calls ensureMutable before writing the shuffle
 * or repeat mode value.
 */
package unnamed;

public final class PlaybackControls
extends MessageBuilderBase {
    public PlaybackControls(MessageBase defaultInstance) {
        super(defaultInstance);
    }

    public final void setShuffleModeValue(int value) {
        this.ensureMutable();
        ((PlaybackModes)this.message).setShuffleModeValue(value);
    }

    public final void setRepeatModeValue(int value) {
        this.ensureMutable();
        ((PlaybackModes)this.message).setRepeatModeValue(value);
    }
}
