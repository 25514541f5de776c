package unnamed

// 仰慕信息
data class AdmirationInfo(
    val user: User?,
    val admiredUser: AdmiredUser?,
    val showAdmirationList: Boolean = false
)
