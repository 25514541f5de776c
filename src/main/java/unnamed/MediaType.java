/*
 * Value type around a media-type string, with shared constants for text and for any type. Equality
 * and hash code depend only on the exact, case-sensitive representation, so instances built from
 * the same string work as the same map key. toString wraps the string in quotes.
 */
package unnamed;

public final class MediaType {
    public static final MediaType TEXT = new MediaType("text/*");
    public static final MediaType ANY = new MediaType("*/*");
    public final String representation;

    public MediaType(String representation) {
        this.representation = representation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MediaType)) {
            return false;
        } else {
            String otherRepresentation = ((MediaType) other).representation;
            return this.representation.equals(otherRepresentation);
        }
    }

    @Override
    public final int hashCode() {
        return this.representation.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormat.appendAndClose(new StringBuilder("MediaType(representation='"), this.representation, "')");
    }
}
