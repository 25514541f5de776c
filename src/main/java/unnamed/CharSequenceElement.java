/*
 * Represents a slice of a shared character buffer as an inclusive index range, with an optional
 * parent container. start and end are public and are set after construction. Until end is assigned
 * it holds Long.MAX_VALUE, which extractText and toString treat as no end. Equality and hashing
 * cover the buffer contents, both indices and the parent, so two elements over equal text with the
 * same range and parent compare equal.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public abstract class CharSequenceElement implements Cloneable {
    public final char[] content;
    /**
     * Long.MAX_VALUE marks an unset end, and start stays at -1 until it is assigned.
     */
    public long end = Long.MAX_VALUE;
    public ElementContainer parent;
    public long start = -1;

    public CharSequenceElement(char[] content) {
        this.content = content;
    }

    @Override
    public CharSequenceElement clone() {
        try {
            return (CharSequenceElement) super.clone();
        } catch (CloneNotSupportedException unused) {
            throw new AssertionError();
        }
    }

    public final String extractText() {
        String str = new String(this.content);
        // Empty content yields "" whatever the indices are.
        if (str.length() < 1) {
            return "";
        }
        long end = this.end;
        long start = this.start;
        // With no usable end, the result is the single character at start. Otherwise the range is
        // inclusive, so content "hello" with start 1 and end 3 yields "ell".
        if (end == Long.MAX_VALUE || end < start) {
            return str.substring((int) this.start, ((int) start) + 1);
        }
        return str.substring((int) this.start, ((int) end) + 1);
    }

    public float getFloatValue() {
        // Only a NumberElement supplies a number. Every other element reports NaN here and 0 from
        // getIntValue.
        if (this instanceof NumberElement) {
            return ((NumberElement) this).getFloatValue();
        }
        return Float.NaN;
    }

    public int getIntValue() {
        if (this instanceof NumberElement) {
            return ((NumberElement) this).getIntValue();
        }
        return 0;
    }

    public final String getSimpleClassName() {
        String className = getClass().toString();
        // 46 is the character code of '.', so "class unnamed.NumberElement" becomes
        // "NumberElement".
        return className.substring(className.lastIndexOf(46) + 1);
    }

    @Override
    public int hashCode() {
        return (((Arrays.hashCode(this.content) * 31 + Long.hashCode(this.start)) * 31 + Long.hashCode(this.end)) * 31 + Objects.hashCode(this.parent)) * 31;
    }

    @Override
    public String toString() {
        long start = this.start;
        long end = this.end;
        // These are the same cases that extractText handles with its single-character fallback,
        // but here they print the raw indices instead of reading the buffer.
        if (start > end || end == Long.MAX_VALUE) {
            StringBuilder sb = new StringBuilder();
            sb.append(getClass());
            sb.append(" (INVALID, ");
            sb.append(this.start);
            sb.append("-");
            return HashCombiner.appendLongAndClose(this.end, ")", sb);
        }
        String str = new String(this.content);
        return getSimpleClassName() + " (" + this.start + " : " + this.end + ") <<" + str.substring((int) this.start, ((int) this.end) + 1) + ">>";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CharSequenceElement)) {
            return false;
        }
        CharSequenceElement stringLike = (CharSequenceElement) obj;
        if (this.start != stringLike.start) {
            return false;
        }
        if (this.end != stringLike.end) {
            return false;
        }
        if (!Arrays.equals(this.content, stringLike.content)) {
            return false;
        }
        return Objects.equals(this.parent, stringLike.parent);
    }
}
