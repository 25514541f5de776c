/*
 * Identifies a cover clip by its source file alone: equals compares only file, while hashCode and
 * toString add four fixed 600 values.
 */
package unnamed

import java.io.File

class LaunchCoverClipper(
    private val file: File,
) : CoverClipper {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LaunchCoverClipper) return false
        if (file != other.file) return false
        return true
    }

    override fun hashCode(): Int {
        var result = file.hashCode()
        // The four constant terms shift every hash by the same amount, so equal files still give
        // equal hashes, in line with equals.
        result = 31 * result + 600
        result = 31 * result + 600
        result = 31 * result + 600
        result = 31 * result + 600
        return result
    }

    override fun toString(): String {
        return "LaunchCoverClipper(file=$file, aspectX=600, aspectY=600, outputX=600, outputY=600)"
    }
}
