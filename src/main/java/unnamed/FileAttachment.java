/*
 * Id3Frame holding an attached file's MIME type, name, description and raw bytes, with value
 * equality that compares byte contents rather than array identity. equals and hashCode both draw
 * on all four fields, so equal attachments hash alike.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class FileAttachment extends Id3Frame {

    public final String mimeType;
    public final String filename;
    public final String description;
    public final byte[] data;

    public FileAttachment(String mimeType, String filename, String description, byte[] data) {
        super("");
        this.mimeType = mimeType;
        this.filename = filename;
        this.description = description;
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || FileAttachment.class != obj.getClass()) return false;

        FileAttachment another = (FileAttachment) obj;
        // Only mimeType may be null on this side; filename and description are called directly, so
        // this object needs them to be non-null.
        return Objects.equals(mimeType, another.mimeType)
                && filename.equals(another.filename)
                && description.equals(another.description)
                && Arrays.equals(this.data, another.data);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode matches the Arrays.equals in equals, so two copies of the same bytes
        // hash the same.
        return Arrays.hashCode(this.data)
                + HashUtils.combine(
                HashUtils.combine(
                        (527 + (mimeType == null ? 0 : mimeType.hashCode())) * 31,
                        31,
                        filename
                ),
                31,
                description
        );
    }

    @Override
    public final String toString() {
        // Leaves data out and prints only the inherited id and the three strings.
        return new StringBuilder(this.id)
                .append(": mimeType=")
                .append(mimeType)
                .append(", filename=")
                .append(filename)
                .append(", description=")
                .append(description)
                .toString();
    }
}
