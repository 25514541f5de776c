/*
 * Value object wrapping a url string. Equality and hash code depend on the url, and toString
 * prints UrlAnnotation(url=…) with a closing parenthesis.
 */
package unnamed;

public final class UrlAnnotation implements SpanAnnotation {
    public final String url;

    public UrlAnnotation(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        // Needs a non-null url, because equals and hashCode call methods on it.
        return this == other || (other instanceof UrlAnnotation && this.url.equals(((UrlAnnotation) other).url));
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.appendWithSuffix(new StringBuilder("UrlAnnotation(url="), this.url, ')');
    }
}
