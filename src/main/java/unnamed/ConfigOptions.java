/*
 * Immutable option set compared by value. The main constructor takes a bit mask whose set bits
 * replace some arguments with defaults, and the shorter constructors either unpack flags from an
 * int or fix mode, secure and the mask. label and version are constants, and label is left out of
 * equality and hashing.
 */
package unnamed;

public final class ConfigOptions {
    public final boolean isEnabled;
    public final boolean isVisible;
    public final InheritMode mode;
    public final boolean isCompact;
    public final boolean isSecure;
    public final String label;
    public final int version;

    public ConfigOptions(boolean isEnabled, boolean isVisible, InheritMode mode, boolean isCompact, boolean isSecure, int i) {
        // bits 4, 1 and 2 of i select the defaults for mode, isEnabled and isVisible
        mode = (i & 4) != 0 ? InheritMode.Inherit : mode;
        boolean z = (i & 1) != 0;
        isEnabled = z ? true : isEnabled;
        boolean z2 = (i & 2) != 0;
        isVisible = z2 ? true : isVisible;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.mode = mode;
        this.isCompact = isCompact;
        this.isSecure = isSecure;

        this.label = "";
        this.version = 2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ConfigOptions) {
            ConfigOptions config = (ConfigOptions) obj;
            return isEnabled == config.isEnabled
                    && isVisible == config.isVisible
                    && mode == config.mode
                    && isCompact == config.isCompact
                    && isSecure == config.isSecure
                    && version == config.version;
        }
        return false;
    }

    public final int hashCode() {
        int hash = HashCodes.combine(Boolean.hashCode(isEnabled) * 31, 31, isVisible);
        return (HashCodes.combine(HashCodes.combine((mode.hashCode() + hash) * 31, 31, isCompact), 31, isSecure) + version) * 31;
    }

    public ConfigOptions(int i) {
        // For example, i = 5 gives isEnabled true, isVisible false and isCompact true.
        this((i & 1) != 0, (i & 2) != 0, (i & 4) != 0);
    }

    public ConfigOptions(boolean isEnabled, boolean isVisible, boolean isCompact) {
        // Mask 224 is 0b11100000, so bits 1, 2 and 4 are all clear and isEnabled, isVisible and
        // mode pass through unchanged.
        this(isEnabled, isVisible, InheritMode.Inherit, isCompact, true, 224);
    }
}
