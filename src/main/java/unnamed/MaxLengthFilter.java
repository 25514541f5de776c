/*
 * Text filter that cuts an edit buffer's text down to at most maxLength characters, keeping the
 * start. Filters with the same maxLength are equal and share a hash code.
 */
package unnamed;

public final class MaxLengthFilter implements TextFilter {
    public final int maxLength;

    public MaxLengthFilter(int i) {
        this.maxLength = i;
        // Negative limits are rejected: fail is called with the message and, should it return,
        // throw null raises NullPointerException, so construction never finishes for them.
        if (this.maxLength < 0) {
            ErrorLogger.fail(StringFormatter.format(this.maxLength, "maxLength must be at least zero, was "));
            throw null;
        }
    }

    @Override
    public final void apply(EditBuffer buffer) {
        TextContent text = buffer.text;
        int i = text.length();
        int maxLength2 = this.maxLength;
        if (i > maxLength2) {
            i = text.length();
            if (maxLength2 >= 0) {
                int length = text.length();
                // Replaces the whole text, from 0 to its length, with its first maxLength
                // characters; text of length 7 with maxLength 5 has positions 0 to 7 replaced by
                // its first 5 characters.
                buffer.replace(0, i, text.subSequence(0, maxLength2 > length ? length : maxLength2));
                return;
            }
            ErrorLogger.fail(HashUtils.wrap(maxLength2, "Requested character count ", " is less than zero."));
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MaxLengthFilter)) {
            return false;
        }
        MaxLengthFilter other = (MaxLengthFilter) object;
        return maxLength == other.maxLength;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.maxLength);
    }

    @Override
    public final String toString() {
        return HashUtils.wrap(this.maxLength, "MaxLengthCompactFilter(maxLength=", ")");
    }
}
