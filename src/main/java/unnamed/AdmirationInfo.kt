package unnamed

import com.pk.data.repository.user.User

// 仰慕信息
data class AdmirationInfo(
    val user: User?,
    val admiredUser: AdmiredUser?,
    val showAdmirationList: Boolean = false
)
