/*
 * Declares suspend endpoints for voice-room member tiers, playlists, the backpack and the playlist
 * limit, all under /api/voice_room/v1. Each method's annotation carries its path. Arguments marked
 * jhb fill the matching {placeholder} in that path, and l81 marks the request-object argument. The
 * interface keeps no state and needs no call order, and results come back as ApiResult or as a
 * Result of FeedResponse or ApiResponse.
 */
package unnamed

interface VoiceRoomApi {

    /**
     * Takes only the room id and no request object, yet returns the tier feed.
     */
    @g9b("/api/voice_room/v1/{room_id}/member_tiers")
    suspend fun createMemberTier(
        @jhb("room_id") roomId: String,
    ): Result<FeedResponse<NetworkMemberPlan>>

    /**
     * The {tier_id} placeholder is filled from planId; the annotation value, not the parameter
     * name, decides the match.
     */
    @g9b("/api/voice_room/v1/{room_id}/member_tiers/{tier_id}/members")
    suspend fun addTierMembers(
        @jhb("room_id") roomId: String,
        @jhb("tier_id") planId: String,
        @l81 request: TierMembersRequest,
    ): ApiResult

    @a9b("/api/voice_room/v1/playlists/{id}")
    suspend fun updatePlaylist(
        @jhb("id") playlistId: String,
        @l81 request: FlagRequest,
    ): ApiResult

    /**
     * Both ids go through cic with their own keys rather than into the path template.
     */
    @at5("/api/voice_room/v1/playlists")
    suspend fun getPlaylists(
        @cic("user_id") userId: String,
        @cic("room_id") roomId: String,
    ): Result<ApiResponse<DetailResponse>>

    @kb3("/api/voice_room/v1/{room_id}/member_tiers/{tier_id}")
    suspend fun deleteMemberTier(
        @jhb("room_id") roomId: String,
        @jhb("tier_id") planId: String,
    ): Result<FeedResponse<NetworkMemberPlan>>

    @kb3("/api/voice_room/v1/playlists/{id}")
    suspend fun deletePlaylist(
        @jhb("id") id: String,
    ): ApiResult

    @at5("/api/voice_room/v1/backpack")
    suspend fun getBackpack(): Result<FeedResponse<RecordResponse>>

    /**
     * Same path as updatePlaylist and deletePlaylist, but under h9b with a whole
     * SavePlaylistRequest.
     */
    @h9b("/api/voice_room/v1/playlists/{id}")
    suspend fun replacePlaylist(
        @jhb("id") playlistId: String,
        @l81 request: SavePlaylistRequest,
    ): ApiResult

    @g9b("/api/voice_room/v1/playlists/{id}/songs")
    suspend fun addPlaylistSongs(
        @jhb("id") playlistId: String,
        @l81 request: RequestSongRequest,
    ): ApiResult

    @at5("/api/voice_room/v1/playlists/limit")
    suspend fun getPlaylistLimit(): Result<ApiResponse<SummaryResponse>>

    /**
     * Spells out method DELETE with hasBody = true so the TierMembersRequest is sent along. It
     * returns a Result of ApiResponse, unlike addTierMembers' ApiResult.
     */
    @ax6(hasBody = true, method = "DELETE", path = "/api/voice_room/v1/{room_id}/member_tiers/{tier_id}/members")
    suspend fun removeTierMembers(
        @jhb("room_id") roomId: String,
        @jhb("tier_id") planId: String,
        @l81 request: TierMembersRequest,
    ): Result<ApiResponse<NetworkMemberPlan>>

    @h9b("/api/voice_room/v1/{room_id}/member_tiers/{tier_id}/config")
    suspend fun updateTierConfig(
        @jhb("room_id") roomId: String,
        @jhb("tier_id") planId: String,
        @l81 request: RangeRequest,
    ): ApiResult

    @at5("/api/voice_room/v1/{room_id}/member_tiers/{tier_id}")
    suspend fun getMemberTier(
        @jhb("room_id") roomId: String,
        @jhb("tier_id") planId: String,
    ): Result<ApiResponse<NetworkMemberPlan>>

    @at5("/api/voice_room/v1/{room_id}/member_tiers")
    suspend fun getMemberTiers(
        @jhb("room_id") roomId: String,
    ): Result<FeedResponse<NetworkMemberPlan>>

    /**
     * Sends no arguments at all.
     */
    @g9b("/api/voice_room/v1/playlists")
    suspend fun createPlaylist(): ApiResult
}
