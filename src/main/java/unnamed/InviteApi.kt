package unnamed

import unnamed.Body

/**
 * Both calls suspend and wrap their payloads in ApiResponse.
 */
interface InviteApi {
    @g9b("/api/invite/v1/create")
    suspend fun createInvite(@Body inviteCode: InviteCodeRequest): ApiResponse<InviteCodeResponse>

    @at5("/api/invite/v1/info")
    suspend fun getInviteInfo(): ApiResponse<InviteInfoData>
}
