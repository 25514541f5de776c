/*
 * Event giving a decoration category and its in-use id, which may be null.
 */
package unnamed

import com.pk.data.serialize.DecorationCategory

data class DecorationInUseStateChangeEvent(
    val category: DecorationCategory,
    val decorationId: String?
)
