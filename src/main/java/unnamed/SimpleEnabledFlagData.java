/*
 * Holds a single serializable boolean flag. The serializer-facing constructor refuses to build an
 * instance unless the enabled field was seen. Equality, hash code and text form all depend only on
 * enabled.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class SimpleEnabledFlagData {
    public static final SimpleEnabledFlagDataCompanion Companion = new SimpleEnabledFlagDataCompanion();
    public final boolean enabled;

    // Used by the generated serializer; bit 0 of seenFields marks "enabled" as present.
    public SimpleEnabledFlagData(int seenFields, boolean enabled) {
        // With seenFields 0 the helper is called with required mask 1 and the serializer's
        // descriptor; with seenFields 1, enabled is stored. The throw null after it runs only if
        // the helper returns, and would raise NullPointerException, so construction never finishes
        // without the field.
        if (1 != (seenFields & 1)) {
            PluginExceptions.throwMissingFieldException(seenFields, 1, SimpleEnabledFlagDataSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SimpleEnabledFlagData)) {
            return false;
        }
        return this.enabled == ((SimpleEnabledFlagData) other).enabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    @Override
    public final String toString() {
        return StringConcat.wrapBoolean("SimpleEnabledFlagData(enabled=", ")", this.enabled);
    }
}
