/*
 * A value holding a voice message's file path and length; equality, hashing and the string form
 * all use both fields.
 */
package unnamed;

public final class VoiceMessageData implements TextContent {
    public final String filePath;
    public final int voiceLength;

    public VoiceMessageData(String filePath, int voiceLength) {
        this.filePath = filePath;
        this.voiceLength = voiceLength;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal for the same instance, or for another VoiceMessageData with an equal path and the
        // same length. filePath must be non-null, because equals and hashCode call methods on it.
        if (this != other) {
            if (other instanceof VoiceMessageData) {
                VoiceMessageData voice = (VoiceMessageData) other;
                if (!this.filePath.equals(voice.filePath) || this.voiceLength != voice.voiceLength) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 × path hash + length; for example, a path hash of 2 and a length of 5
        // give 67.
        return Integer.hashCode(this.voiceLength) + (this.filePath.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Voice(filePath=" + this.filePath + ", voiceLength=" + this.voiceLength + ")";
    }
}
