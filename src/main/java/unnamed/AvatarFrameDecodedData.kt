/*
 * Holds a decoration item's id, source URL and optional file, with equality, hashing and a text
 * form over all three fields.
 */
package unnamed

import java.io.File

class AvatarFrameDecodedData(
    val id: String,
    override val sourceUrl: String,
    override val file: File?
) : DecorationItem {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // File equality compares abstract path names, not file contents.
        return other is AvatarFrameDecodedData
                && this.id == other.id
                && this.sourceUrl == other.sourceUrl
                && this.file == other.file
    }

    /**
     * Mixes id and sourceUrl through HashUtils.mixString, then adds the file's hash, or 0 when
     * file is null, so equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = this.id.hashCode() * 31
        result = HashUtils.mixString(result, 31, this.sourceUrl)
        return result + (this.file?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val sb = StringBuilder("AvatarFrameDecodedData(id=")
        sb.append(this.id)
        sb.append(", sourceUrl=")
        sb.append(this.sourceUrl)
        sb.append(", file=")
        sb.append(this.file)
        sb.append(")")
        return sb.toString()
    }
}
