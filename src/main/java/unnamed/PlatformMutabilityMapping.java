/*
 * Immutable value that holds three ChatSession references, with equality, hashing and toString
 * over all three in the same order.
 */
package unnamed;

/**
 * Maps a Java class to its Kotlin read-only and mutable counterparts.
 */
public final class PlatformMutabilityMapping {

    public final ChatSession javaClass;
    public final ChatSession kotlinReadOnly;
    public final ChatSession kotlinMutable;

    /**
     * All three arguments must be non-null, because hashCode and equals dereference them without
     * checks.
     */
    public PlatformMutabilityMapping(ChatSession javaClass, ChatSession kotlinReadOnly,
            ChatSession kotlinMutable) {
        super();
        this.javaClass = javaClass;
        this.kotlinReadOnly = kotlinReadOnly;
        this.kotlinMutable = kotlinMutable;
    }

    @Override
    public final String toString() {
        return "PlatformMutabilityMapping(javaClass=" + this.javaClass + ", kotlinReadOnly=" + this.kotlinReadOnly + ", kotlinMutable=" + this.kotlinMutable + ")";
    }

    @Override
    public final int hashCode() {
        // Combines the hashes with a 31 multiplier. For field hashes 1, 2 and 3 the result is
        // (1*31+2)*31+3 = 1026, so the same values in other fields give a different hash.
        return (this.javaClass.hashCode() * 31 + this.kotlinReadOnly.hashCode()) * 31 + this.kotlinMutable.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PlatformMutabilityMapping)) {
            return false;
        } else {
            PlatformMutabilityMapping mapping = (PlatformMutabilityMapping) other;
            // Fields are compared in declaration order, and the first mismatch returns false.
            if (!this.javaClass.equals(mapping.javaClass)) {
                return false;
            } else if (!this.kotlinReadOnly.equals(mapping.kotlinReadOnly)) {
                return false;
            } else {
                return this.kotlinMutable.equals(mapping.kotlinMutable);
            }
        }
    }
}
