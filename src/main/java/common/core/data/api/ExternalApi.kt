package common.core.data.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import retrofit2.http.GET
import retrofit2.http.Query

/** Services outside the app's backend: WeChat's exchange of a sign-in code for an access token. */
interface ExternalApi {
    @GET("https://api.weixin.qq.com/sns/oauth2/access_token")
    suspend fun getWeChatAccessToken(
        @Query("appid") appId: String,
        @Query("secret") secret: String,
        @Query("code") code: String,
        @Query("grant_type") grantType: String = "authorization_code",
    ): WeChatAccessToken
}

@Serializable
data class WeChatAccessToken(
    @SerialName("access_token") val accessToken: String,
    @SerialName("openid") val openId: String,
)
