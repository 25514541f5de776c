/*
 * An immutable major.minor.patch value with field-wise equality, a hash that combines all three
 * fields, and dotted string output.
 */
package unnamed;

public final class VersionTriple {
    public final int major;
    public final int minor;
    public final int patch;

    public VersionTriple(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VersionTriple)) {
            return false;
        }
        VersionTriple other = (VersionTriple) o;
        if (this.major != other.major) {
            return false;
        }
        if (this.minor != other.minor) {
            return false;
        }
        return this.patch == other.patch;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so major contributes major * 31.
        // HashCombiner.b then folds in minor, and patch is added last.
        int i = Integer.hashCode(this.major) * 31;
        int minorHash = HashCombiner.b(this.minor, i, 31);
        return Integer.hashCode(this.patch) + minorHash;
    }

    @Override
    public final String toString() {
        // For (1, 12, 0) this returns "1.12.0".
        return this.major + "." + this.minor + "." + this.patch;
    }
}
