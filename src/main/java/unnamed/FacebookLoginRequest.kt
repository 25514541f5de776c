package unnamed

import kotlinx.serialization.KSerializer

@Serializable2
data class FacebookLoginRequest(val token: String, val inviteUserId: String? = null) {
    companion object {
        fun serializer(): KSerializer<FacebookLoginRequest> = `FacebookLoginRequest$$serializer`.INSTANCE
    }
}
