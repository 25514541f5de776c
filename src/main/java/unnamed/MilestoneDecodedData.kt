/*
 * Carries a milestone's id, source URL and optional local file as a DecorationItem, and compares
 * by value over all three fields.
 */
package unnamed

import java.io.File

class MilestoneDecodedData(
    val id: String,
    override val sourceUrl: String,
    override val file: File?
) : DecorationItem {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MilestoneDecodedData) return false

        if (id != other.id) return false
        if (sourceUrl != other.sourceUrl) return false
        if (file != other.file) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + sourceUrl.hashCode()
        // A null file adds 0 to the hash, and equals still tells a null file apart from a present
        // one, so two items differing only there are unequal.
        result = 31 * result + (file?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MilestoneDecodedData(id=$id, sourceUrl=$sourceUrl, file=$file)"
    }
}
