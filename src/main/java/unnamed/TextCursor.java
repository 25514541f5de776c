/*
 * Character element over a string's chars, created through of, whose equality is decided by
 * content.
 */
package unnamed;

public final class TextCursor
extends CharElement {
    public static TextCursor of(String text) {
        TextCursor cursor = new TextCursor(text.toCharArray());
        cursor.start = 0L;
        // The last index, so "abc" gives 2 and an empty string gives -1.
        long end = text.length() - 1;
        // The end is set only once; the container is told when that happens.
        if (cursor.end == Long.MAX_VALUE) {
            cursor.end = end;
            ElementContainer container = cursor.container;
            if (container != null) {
                container.add(cursor);
            }
        }
        return cursor;
    }

    public TextCursor(char[] content) {
        super(content);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Equal content counts as equal; otherwise the answer comes from CharElement.equals.
        if (object instanceof TextCursor && this.content().equals(((TextCursor) object).content())) {
            return true;
        }
        return super.equals(object);
    }
}
