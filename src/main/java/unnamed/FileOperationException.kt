/*
 * IOException naming a file, optionally a second file after an arrow, and a reason.
 */
package unnamed

import java.io.File
import java.io.IOException

class FileOperationException(file: File, other: File? = null, reason: String? = null) :
        IOException("$file${if (other != null) " -> $other" else ""}${if (reason != null) ": $reason" else ""}")
