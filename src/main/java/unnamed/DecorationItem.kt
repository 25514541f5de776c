package unnamed

import com.pk.data.serialize.DecorationCategory
import java.io.File

/**
 * A decoration decoded for rendering: where its resource comes from and its local file, if
 * downloaded.
 */
interface DecorationItem {
    val sourceUrl: String
    val file: File?
}

/**
 * One resolved decoration and the category it is shown as.
 */
data class ResolvedItem(
    val category: DecorationCategory,
    val resource: DecorationItem,
)
