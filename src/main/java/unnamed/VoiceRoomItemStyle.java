/*
 * Immutable value holding the text size, mask color and overlapping-avatar size for a voice-room
 * item, with value-based equals, hashCode and toString. The two longs and the float are compared
 * through ValueUtils, ColorComparator and DpValues rather than with ==. toString formats each
 * field with its matching helper.
 */
package unnamed;

public final class VoiceRoomItemStyle {
    public final long voiceRoomNameTextSize;
    public final long maskColor;
    public final float overlappingAvatarSize;

    public VoiceRoomItemStyle(long voiceRoomNameTextSize, long maskColor, float overlappingAvatarSize) {
        this.voiceRoomNameTextSize = voiceRoomNameTextSize;
        this.maskColor = maskColor;
        this.overlappingAvatarSize = overlappingAvatarSize;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once. Otherwise all three fields must match through
        // their helpers, and any argument that is not a VoiceRoomItemStyle, including null, gives
        // false.
        if (this != other) {
            if (other instanceof VoiceRoomItemStyle) {
                VoiceRoomItemStyle that = (VoiceRoomItemStyle) other;
                if (ValueUtils.equal(this.voiceRoomNameTextSize, that.voiceRoomNameTextSize)) {
                    long otherMaskColor = that.maskColor;
                    int marker = Color2.MARKER;
                    if (ColorComparator.equal(this.maskColor, otherMaskColor) &&
                        DpValues.equal(this.overlappingAvatarSize, that.overlappingAvatarSize)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        UnitKind[] kinds = ValueUtils.UNIT_KINDS;
        // The hash is built in three steps: the size hash times 31, then HashCodes.combine with
        // the mask color and 31, then the float hash added.
        int result = Long.hashCode(this.voiceRoomNameTextSize) * 31;
        int marker = Color2.MARKER;
        ColorMarker colorMarker = ColorComparator.MARKER;
        result = HashCodes.combine(this.maskColor, result, 31);
        return Float.hashCode(this.overlappingAvatarSize) + result;
    }

    @Override
    public final String toString() {
        String var1 = ValueUtils.format(this.voiceRoomNameTextSize);
        String var2 = Color2.format(this.maskColor);
        String var3 = DpValues.format(this.overlappingAvatarSize);
        return StringBuilderFactory.finish(StringConcat.builder("VoiceRoomItemStyle(voiceRoomNameTextSize=", var1, ", maskColor=", var2,
                ", overlappingAvatarSize="), var3, ")");
    }
}
