package unnamed

import com.pk.data.serialize.OtpType
import kotlinx.serialization.Serializable

// 请求体
@Serializable
data class GenerateVerifyCodeRequest(
    val username: String,
    val password: String,
    val otpType: OtpType = OtpType.EMAIL,
    val ticket: String?,
    val randomString: String?
)
