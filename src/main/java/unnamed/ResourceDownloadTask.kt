/*
 * Describes a single file download and its priority.
 */
package unnamed

data class ResourceDownloadTask(
        val url: String,
        val priority: DownloadPriority,
        val fileName: String,
        val filePath: String
)
