/*
 * Immutable record describing one dispatch entry; updateTime is nullable.
 */
package unnamed

import com.pk.data.serialize.Gender
import java.time.LocalDateTime

data class CompleteDispatchInfo(
    val dispatchId: Long,

    val skillIcon: String,

    val skillName: String,

    val unit: String,

    val quantity: Int,

    val levelInfo: String,

    val gender: Gender,

    val updateTime: LocalDateTime?
)
