package unnamed

import kotlinx.serialization.Serializable

// ==================== 服务器响应数据模型 ====================

@Serializable
data class GroupForbidResponse(

    val code: Int,

    val msg: String,

    val data: ForbidData?,

    val groupId: String?,
)
