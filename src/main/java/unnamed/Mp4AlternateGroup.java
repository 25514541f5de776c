/*
 * Immutable metadata entry holding an MP4 alternate group number. Equality, hash code and string
 * form all depend on that number alone.
 */
package unnamed;

public final class Mp4AlternateGroup implements MetadataEntry {
    public final int group;

    public Mp4AlternateGroup(int group) {
        this.group = group;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Mp4AlternateGroup)) {
            return false;
        }
        return this.group == ((Mp4AlternateGroup) obj).group;
    }

    @Override
    public final int hashCode() {
        // The group number itself is the hash, which stays consistent with equals.
        return this.group;
    }

    @Override
    public final String toString() {
        return "Mp4AlternateGroup: " + this.group;
    }
}
