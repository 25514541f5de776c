/*
 * Holds an ICY metadata block as raw bytes plus an optional title and url. Equality and hashing
 * use only the raw bytes, so two entries with equal bytes but different titles compare equal.
 */
package unnamed;

import java.util.Arrays;

public final class IcyMetadata implements MetadataEntry {
    public final byte[] rawMetadata;
    public final String title;
    public final String url;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || IcyMetadata.class != o.getClass()) {
            return false;
        }
        // Arrays.equals compares the array contents, not array identity.
        return Arrays.equals(this.rawMetadata, ((IcyMetadata) o).rawMetadata);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.rawMetadata);
    }

    @Override
    public final void populateMediaMetadata(ProfileFieldsBuilder builder) {
        // Only a non-null title is copied into the builder; the url is never passed on.
        String str = this.title;
        if (str != null) {
            builder.title = str;
        }
    }

    @Override
    public final String toString() {
        int length = this.rawMetadata.length;
        return HashCombiner.concatWithInt(ObjectUtils.buildFiveStrings("ICY: title=\"", this.title, "\", url=\"", this.url, "\", rawMetadata.length=\""), length, "\"");
    }

    public IcyMetadata(byte[] rawMetadata, String title, String url) {
        this.rawMetadata = rawMetadata;
        this.title = title;
        this.url = url;
    }
}
