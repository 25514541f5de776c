/*
 * Represents a link annotation for a URL, exposing the optional style and interaction passed to
 * the constructor through the inherited styles and state properties.
 */
package unnamed

public class Url(public val url: String, private val spanStyle: LinkStyles?, private val linkInteraction: LinkInteraction?) : LinkAnnotation() {

    public override val styles: LinkStyles?
        get() {
            return spanStyle
        }

    public override val state: LinkInteraction?
        get() {
            return linkInteraction
        }

    /**
     * equals and hashCode cover url, spanStyle and linkInteraction, with a null field hashing as
     * 0.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Url) {
            return false
        }
        val `this`: Url = this
        val other: Url = other as Url
        if (this.url != other.url) {
            return false
        } else if (this.spanStyle != other.spanStyle) {
            return false
        } else if (this.linkInteraction != other.linkInteraction) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        var result: Int = this.url.hashCode()
        result = result * 31 + (if (this.spanStyle != null) this.spanStyle.hashCode() else 0)
        result = result * 31 + (if (this.linkInteraction != null) this.linkInteraction.hashCode() else 0)
        return result
    }

    /**
     * Prints only the url, so two annotations with different styles or interaction can print
     * identically yet compare unequal.
     */
    public override fun toString(): String {
        return "LinkAnnotation.Url(url=${url})"
    }
}
