/*
 * ContentDescription that carries a description string. Equality and hash code depend only on that
 * string, so equal texts make equal elements.
 */
package unnamed;

public final class TextElement implements ContentDescription {
    public final String description;

    public TextElement(String description) {
        this.description = description;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuits to true; otherwise only another TextElement with an equal
        // description matches.
        if (this != other) {
            if (other instanceof TextElement) {
                TextElement element = (TextElement) other;
                if (this.description.equals(element.description)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.description.hashCode();
    }

    @Override
    public final String toString() {
        return TextTemplate.wrap("Text(description=", this.description, ")");
    }
}
