/*
 * Serializable holder for an optional list of image strings; equality and hash follow the list,
 * with a null list hashing to 0.
 */
package unnamed

// --- NetworkQuickIntro.kt ---

@kotlinx.serialization.Serializable
class NetworkQuickIntro(val images: List<String>?) {
    override fun equals(other: Any?): Boolean = this === other || other is NetworkQuickIntro && images == other.images
    override fun hashCode(): Int { val a = images; return a?.hashCode() ?: 0 }
    override fun toString(): String { return "NetworkQuickIntro(images=" + images + ")" }
}
