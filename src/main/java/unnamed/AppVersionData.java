/*
 * Immutable wrapper around one VersionData, with equality, hash code and text all delegated to
 * that value.
 */
package unnamed;

public final class AppVersionData {
    public final VersionData versionData;

    public AppVersionData(VersionData versionData) {
        this.versionData = versionData;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only to itself or to another AppVersionData with an equal versionData; a null
        // versionData here throws unless other is this same object.
        return this == other || ((other instanceof AppVersionData) && this.versionData.equals(((AppVersionData) other).versionData));
    }

    @Override
    public final int hashCode() {
        return this.versionData.hashCode();
    }

    @Override
    public final String toString() {
        return "AppVersionData(versionData=" + this.versionData + ")";
    }
}
