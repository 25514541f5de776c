package unnamed


/**
 * 플레이어 신청 UI 상태
 *
 * @property loading 로딩 중 여부
 * @property userMe 现在ユーザー
 * @property termOfServiceUrl 서비스 약관 URL
 * @property privacyPolicyUrl 개인정보 처리방침 URL
 */
data class ApplyPlayerUiState(
    val loading: Boolean,
    val userMe: UserMe?,
    val termOfServiceUrl: String,
    val privacyPolicyUrl: String,
)
