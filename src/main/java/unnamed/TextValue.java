/*
 * Wraps a String with value equality and an order that puts shorter strings first, then compares
 * equal lengths by String.compareTo; toString puts the text in double quotes.
 */
package unnamed;

import java.util.Arrays;

public final class TextValue implements Comparable {

    public final String text;

    public TextValue(String text) {
        this.text = text;
    }

    public final boolean equals(Object object) {
        if (this == object) return true;
        return object != null && TextValue.class == object.getClass() && this.text.equals(((TextValue) object).text);
    }

    /**
     * Length decides first: "b" comes before "ab" because 1 - 2 = -1. Only equal lengths fall
     * through to the character-by-character compare.
     */
    public final int compareTo(Object object) {
        TextValue textValue = (TextValue) object;
        textValue.getClass();
        if (this.text.length() != textValue.text.length()) {
            return this.text.length() - textValue.text.length();
        }
        return this.text.compareTo(textValue.text);
    }

    public final int hashCode() {
        // The constant 3 is hashed together with the text, so equal texts still give equal hashes,
        // in line with equals.
        return Arrays.hashCode(new Object[]{3, this.text});
    }

    public final String toString() {
        return StringFormatter.concat("\"", this.text, "\"");
    }
}
