/*
 * Completed download state holding a URL and a size, printed as Done(url=…, size=…).
 */
package unnamed

import android.util.Size

data class DoneState(
    val url: String,
    val size: Size
) : DownloadState {
    override fun toString(): String = "Done(url=$url, size=$size)"
}
