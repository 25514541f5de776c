/*
 * Pairs an optional local file with a source URL and resolves which of them to use as a path.
 */
package unnamed

import java.io.File

class CabinDecodedFileSource(
    private val file: File?,
    val sourceUrl: String
) {

    /**
     * Prefers the file's absolute path and falls back to sourceUrl when file is null. An empty
     * result becomes null; for example, a null file with sourceUrl "" gives null.
     */
    fun resolvePath(): String? {
        val path = file?.absolutePath ?: sourceUrl
        return if (path.isEmpty()) null else path
    }

    /**
     * Equality and hashing use the same two fields, so they stay consistent; a null file hashes as
     * 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CabinDecodedFileSource) return false
        if (sourceUrl != other.sourceUrl) return false
        if (file != other.file) return false
        return true
    }

    override fun hashCode(): Int {
        var result = sourceUrl.hashCode()
        result = 31 * result + (file?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CabinDecodedFileSource(sourceUrl=$sourceUrl, file=$file)"
    }
}
