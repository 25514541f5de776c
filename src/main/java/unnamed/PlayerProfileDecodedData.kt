/*
 * Describes a decoded profile decoration resource by id, source URL, optional local file and media
 * format, implementing DecorationItem with value equality over all four fields.
 */
package unnamed

import java.io.File
import com.pk.data.serialize.MediaFormat as ResourceFormat

class PlayerProfileDecodedData(
    val id: String,
    override val sourceUrl: String,
    override val file: File?,
    val resourceFormat: ResourceFormat,
) : DecorationItem {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PlayerProfileDecodedData) {
            return false
        }
        return this.id == other.id && this.sourceUrl == other.sourceUrl && this.file == other.file && this.resourceFormat == other.resourceFormat
    }

    override fun hashCode(): Int {
        // A null file contributes 0 through Kotlin's nullable hashCode, so an entry with no file
        // still hashes consistently with equals.
        return ((this.id.hashCode() * 31 + this.sourceUrl.hashCode()) * 31 + this.file.hashCode()) * 31 + this.resourceFormat.hashCode()
    }

    override fun toString(): String {
        return "PlayerProfileDecodedData(id=" + this.id + ", sourceUrl=" + this.sourceUrl + ", file=" + this.file + ", resourceFormat=" + this.resourceFormat + ")"
    }
}
