package unnamed

import androidx.compose.foundation.text.input.TextFieldState
import com.pk.data.network.response.VerifyCodeData
import com.pk.data.serialize.OtpType
import java.time.LocalDateTime

/**
 * The countdown flag is computed once at construction, so copy() with a new countdown
 * recomputes it; the input flag reads the typed code (a snapshot state) each time, so the screen
 * follows the typing. A countdown of 0 or below counts as ended, which covers the case of no
 * countdown ever being started.
 */
data class OtpValidationUiState(
    // 验证目的
    val validationPurpose: AuthAction,
    // OTP 类型
    val otpType: OtpType,
    /* 账号 */
    // 邮箱
    val email: String?,
    // 手机号
    val phone: String?,
    /* 账号 */

    // 用户输入的验证码
    val inputVerifyCode: TextFieldState,
    // 下发验证码的结果数据
    val verifyCodeData: VerifyCodeData?,
    // 验证码过期时间
    val otpExpirationTime: LocalDateTime?,
    // 验证码倒计时（秒）
    val verifyCodeCountdownInSec: Int,
    // 加载状态
    val loading: Boolean
) {

    // 倒计时是否结束
    val isCountdownEnded: Boolean = verifyCodeCountdownInSec <= 0
    // 是否已经输入验证码
    val hasInputCode: Boolean get() = inputVerifyCode.text.isNotEmpty()
}
