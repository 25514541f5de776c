/*
 * Iterates over the lines of text, splitting on "\n", a lone "\r" or "\r\n". hasNext finds the
 * next break and caches its end and separator length; next returns the text before the break and
 * moves start past the separator. For example, "a\r\nb" yields "a" and then "b", "a\n" yields "a"
 * and then "", and empty text yields one "".
 */
package unnamed;

import java.util.Iterator;

public final class LineSplitIterator implements Iterator<String>, SetLike {
    public final CharSequence text;
    /**
     * 0 means the next line is not yet found, 1 means a line is cached and 2 means iteration has
     * ended.
     */
    public int state;
    public int start;
    public int end;
    /**
     * -1 marks that the cached line ran to the end of the text, with no break after it.
     */
    public int separatorLength;

    public LineSplitIterator(final CharSequence text) {
        text.getClass();
        this.text = text;
    }

    @Override
    public boolean hasNext() {
        final int state = this.state;
        if (state != 0) {
            return state == 1;
        }
        int separatorLength = 2;
        // The previous line was the last one, so iteration stops here for good.
        if (this.separatorLength < 0) {
            this.state = 2;
            return false;
        }
        final CharSequence text = this.text;
        int end = text.length();
        int index = this.start;
        final int length = text.length();
        while (true) {
            if (index >= length) {
                // no line break left: the rest is the last line
                separatorLength = -1;
                break;
            }
            final char char1 = text.charAt(index);
            if (char1 != '\n' && char1 != '\r') {
                index++;
                continue;
            }
            int next;
            // A lone "\n", or a "\r" not followed by "\n", gives a length of 1; only "\r\n" keeps
            // 2.
            if (char1 != '\r' || (next = index + 1) >= text.length() || text.charAt(next) != '\n') {
                separatorLength = 1;
            }
            end = index;
            break;
        }
        this.state = 1;
        this.separatorLength = separatorLength;
        this.end = end;
        return true;
    }

    @Override
    public String next() {
        if (this.hasNext()) {
            // Resetting state makes the following hasNext search again, starting from the new
            // start.
            this.state = 0;
            final int end = this.end;
            final int start = this.start;
            this.start = this.separatorLength + end;
            return this.text.subSequence(start, end).toString();
        }
        ExceptionThrower.throwNoSuchElement();
        return null;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
