/*
 * Wraps a File as a FirstFrameTask value whose equality, hash code and text all depend only on
 * that file.
 */
package unnamed

import java.io.File

class InitialFileState(val file: File) : FirstFrameTask {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InitialFileState) return false

        if (file != other.file) return false

        return true
    }

    override fun hashCode(): Int {
        return file.hashCode()
    }

    override fun toString(): String {
        return "Initial(file=${file})"
    }
}
