package unnamed

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import com.pk.data.network.request.JoinVoiceRoomRequest
import com.pk.data.network.request.PurchaseGuardianSeatRequest as ProtectorSeatRequest
import com.pk.data.network.request.RefreshVoiceRoomInvitationMessageRequest
import com.pk.data.network.request.RejectVoiceRoomInvitationMessageRequest as RejectVoiceRoomInvitationRequest
import com.pk.data.network.request.SendRoomGiftRequest as EventRequest
import com.pk.data.network.request.VoiceRoomChooseLotteryNumberRequest
import com.pk.data.network.request.VoiceRoomCreateRequest
import com.pk.data.network.request.VoiceRoomDeleteRequest as KeyRequest
import com.pk.data.network.request.VoiceRoomInviteUserRequest as SettingRequest
import com.pk.data.network.request.VoiceRoomManagerActionRequest
import com.pk.data.network.request.VoiceRoomSettingsRequest as RoomModeRequest
import com.pk.data.network.response.CouponListData
import com.pk.data.network.response.HourlyRankingLotteryNumberData
import com.pk.data.network.response.JoinVoiceRoomData
import com.pk.data.network.response.OwnedVoiceRoomData
import com.pk.data.network.response.RoomMessageData
import com.pk.data.network.response.StickerData as NetworkStickerData
import com.pk.data.network.response.UploadMeta as UploadUrlData
import com.pk.data.network.response.VoiceRoomDispatchOrderData as NetworkDispatchOrderData
import com.pk.data.network.response.VoiceRoomCancelDispatchOrderRequest as DurationRequest
import com.pk.data.network.response.VoiceRoomPublishDispatchOrderRequest as LevelRequest
import com.pk.data.network.response.base.ApiDataArrayResponse as FeedResponse
import com.pk.data.network.response.base.ApiDataResponse as ApiResponse
import com.pk.data.network.response.base.ApiResponse as ApiResult
import com.pk.data.network.socket.response.HourlyRankingData as GiftRankData
import com.pk.data.network.socket.response.NetworkInvitationUser
import com.pk.data.network.socket.response.VoiceRoomDetailInfo as UserVoiceRoomData
import com.pk.data.network.socket.response.VoiceRoomMemberData as RawBannerData
import unnamed.CreateSpinWheelGameRequest as CreateGameRequest
import unnamed.NetworkGuardianSeatInfo as ProtectorSeatInfo
import unnamed.OnAir as OnAirRoom

/**
 * Retrofit declarations for the voice-room endpoints. Some methods return Result and others return
 * the bare response. Calls without the Result wrapper surface failures as exceptions thrown from
 * the suspend call.
 */
interface VoiceRoomApi2 {
	/**
	 * 获取热门房间列表
	 *
	 * @param topic 话题筛选
	 * @param page 页码，从1开始
	 * @param pageSize 每页房间数
	 * @return 房间列表
	 */
	@GET("/api/voice_room/v2/popular_list")
	suspend fun getPopularRooms(
		@Query("topic") topic: String,
		@Query("page") page: Int,
		@Query("page_size") pageSize: Int,
	): Result<FeedResponse<NetworkVoiceRoomData>>

	/**
	 * 获取正在直播的房间列表
	 * @param page 页码，从1开始
	 * @param pageSize 每页房间数
	 * @return 房间列表
	 */
	@GET("/api/voice_room/v1/on_air_list")
	suspend fun getOnAirRooms(
		@Query("page") page: Int,
		@Query("page_size") pageSize: Int,
	): FeedResponse<NetworkVoiceRoomData>

	/**
	 * 获取推荐房间列表
	 *
	 * @return 房间列表
	 */
	@GET("/api/voice_room/v1/random_recommend_list")
	suspend fun getRandomRecommendRooms(): FeedResponse<NetworkVoiceRoomData>

	/**
	 * 获取指定用户所在的语音房信息
	 *
	 * @param userId 用户ID
	 * @return 语音房信息
	 */
	@GET("/api/user/voice_room")
	@Headers("DOMAIN:MSG")
	suspend fun getUserVoiceRoom(
		@Query("user_id") userId: String,
	): Result<ApiResponse<UserVoiceRoomData>>

	/**
	 * 根据关键词搜索语音房
	 *
	 * @param keyword 搜索关键词
	 * @param page 页码，从1开始
	 * @param pageSize 每页房间数
	 * @return 房间列表
	 */
	@GET("/api/voice_room/v1/search")
	suspend fun searchRooms(
		@Query("param") keyword: String,
		@Query("page") page: Int,
		@Query("page_size") pageSize: Int,
	): FeedResponse<NetworkVoiceRoomData>

	/**
	 * 获取正在进行的语音房
	 *
	 * @return 语音房信息
	 */
	@GET("/api/voice_room/v1/on_air")
	suspend fun getOnAirRoom(): Result<FeedResponse<OnAirRoom>>

	/**
	 * 获取最近联系过的用户列表，用于语音房邀请
	 *
	 * @param roomId 房间ID
	 * @param page 页码，从1开始
	 * @param pageSize 每页用户数
	 * @return 用户列表
	 */
	@GET("/api/voice_room/v1/invite_list/recently_contacted")
	@Headers("DOMAIN:MSG")
	suspend fun getRecentlyContactedInvites(
		@Query("room_id") roomId: String,
		@Query("page") page: Int,
		@Query("page_size") pageSize: Int,
	): Result<ApiResponse<List<NetworkInvitationUser>>>

	/**
	 * 搜索要邀请的语音房用户
	 *
	 * @param roomId 房间ID
	 * @param keyword 搜索关键词
	 * @param page 页码，从1开始
	 * @param pageSize 每页用户数
	 * @return 用户列表
	 */
	@GET("/api/voice_room/v1/invite_list/search")
	@Headers("DOMAIN:MSG")
	suspend fun searchInviteList(
		@Query("room_id") roomId: String,
		@Query("keyword") keyword: String,
		@Query("page") page: Int,
		@Query("page_size") pageSize: Int,
	): Result<ApiResponse<List<NetworkInvitationUser>>>

	/**
	 * 创建派单
	 *
	 * @param request 请求
	 * @return 通用结果
	 */
	@POST("/api/dispatch_order/v1/voice_room/creation")
	suspend fun createDispatchOrder(
		@Body request: LevelRequest,
	): ApiResponse<NetworkDispatchOrderData>

	/**
	 * 取消派单
	 *
	 * @param request 请求
	 * @return 通用结果
	 */
	@POST("/api/dispatch_order/v1/voice_room/cancellation")
	suspend fun cancelDispatchOrder(
		@Body request: DurationRequest,
	): ApiResponse<NetworkDispatchOrderData>

	/**
	 * 创建语音房
	 *
	 * @param request 请求体
	 * @return 通用结果
	 */
	@POST("/api/voice_room/v1/create_room")
	suspend fun createRoom(@Body request: VoiceRoomCreateRequest): ApiResponse<JoinVoiceRoomData>

	/**
	 * 加入语音房
	 * @param request 请求
	 * @return 通用结果
	 */
	@POST("/api/voice_room/v1/join_room")
	suspend fun joinRoom(@Body request: JoinVoiceRoomRequest): ApiResponse<JoinVoiceRoomData>

	/**
	 * 获取语音房上传地址
	 *
	 * @return 上传地址
	 */
	@GET("/api/voice_room/v1/upload_url")
	suspend fun getUploadUrl(): ApiResponse<UploadUrlData>

	/**
	 * 更新房间信息
	 *
	 * @param request 请求
	 * @return 通用结果
	 */
	@PUT("/api/voice_room/v1/{room_id}/detail")
	@Headers("DOMAIN:MSG")
	suspend fun updateRoomDetail(
		@Body request: RoomModeRequest,
		@Path("room_id") roomId: String,
	): ApiResult

	/**
	 * 发送邀请消息
	 *
	 * @param request 请求
	 * @return 通用结果
	 */
	@POST("/api/voice_room/v1/invite_user")
	suspend fun inviteUser(@Body request: SettingRequest): ApiResult

	/**
	 * 确认房间邀请消息
	 *
	 * @param request 请求
	 * @return 通用结果
	 */
	@PUT("/api/voice_room/v1/invite_notify/confirm")
	suspend fun confirmInviteNotify(@Body request: RefreshVoiceRoomInvitationMessageRequest): ApiResult

	/**
	 * 拒绝语音房邀请
	 * @param request 请求
	 * @return 通用结果
	 */
	@POST("/api/voice_room/v1/invite/reject")
	suspend fun rejectInvite(@Body request: RejectVoiceRoomInvitationRequest): ApiResult

	/**
	 * 获取管理员列表
	 *
	 * @param roomId 房间ID
	 * @return 管理员列表
	 */
	@GET("/api/voice_room/v1/supervisor")
	@Headers("DOMAIN:MSG")
	suspend fun getSupervisor(
		@Query("room_id") roomId: String,
	): FeedResponse<RawBannerData>

	/**
	 * 添加管理员
	 *
	 * @param request 请求体
	 * @return 通用结果
	 */
	@PUT("/api/voice_room/v1/supervisor")
	@Headers("DOMAIN:MSG")
	suspend fun addSupervisor(@Body request: VoiceRoomManagerActionRequest): ApiResult

	/**
	 * 取消管理员
	 *
	 * @param request 请求体
	 * @return 通用结果
	 */
	@PUT("/api/voice_room/v1/dismiss_supervisor")
	@Headers("DOMAIN:MSG")
	suspend fun dismissSupervisor(@Body request: VoiceRoomManagerActionRequest): ApiResult

	/**
	 * 提交房间信息
	 *
	 * @param request 请求
	 * @return 通用结果
	 */
	@PUT("/api/voice_room/v1/{room_id}/detail")
	@Headers("DOMAIN:MSG")
	suspend fun submitRoomDetail(
		@Body request: KeyRequest,
		@Path("room_id") roomId: String,
	): ApiResult

	/**
	 * 提交送礼物的用户
	 *
	 * @param request 请求
	 * @return 通用结果
	 */
	@POST("/api/voice_room/v1/gift_users")
	suspend fun submitGiftUsers(@Body request: EventRequest): ApiResult

	/**
	 * 获取房间最近的消息
	 *
	 * @param roomId 房间ID
	 * @return 历史消息列表
	 */
	@GET("/api/voice_room/v1/last_messages")
	suspend fun getLastMessages(
		@Query("room_id") roomId: String,
	): FeedResponse<RoomMessageData>

	/**
	 * 获取房间贴纸
	 *
	 * @return 贴纸列表
	 */
	@GET("/api/voice_room/v1/stickers")
	suspend fun getStickers(): FeedResponse<NetworkStickerData>

	/**
	 * 选择抽签型游戏的签
	 *
	 * @param request 请求
	 * @return 通用结果
	 */
	@POST("/api/voice_room/v1/choose_lottery_number")
	suspend fun chooseLotteryNumber(@Body request: VoiceRoomChooseLotteryNumberRequest): ApiResult

	/**
	 * 获取房间主题列表
	 *
	 * @return 房间主题列表
	 */
	@GET("/api/voice_room/v1/room_topics")
	suspend fun getRoomTopics(): Result<FeedResponse<String>>

	/**
	 * 获取转盘游戏游戏阶段
	 *
	 * @param roomId 房间ID
	 * @return 转盘游戏阶段
	 */
	@GET("/api/voice_room/v1/game/phase")
	suspend fun getGamePhase(
		@Query("room_id") roomId: String,
	): Result<ApiResponse<NetworkSpinWheelGamePhaseData>>

	/**
	 * 提交玩法游戏
	 *
	 * @param request 请求
	 * @return 通用结果
	 */
	@POST("/api/voice_room/v1/game/create")
	suspend fun createGame(@Body request: CreateGameRequest): ApiResult

	/**
	 * 获取游戏礼物列表
	 *
	 * @return 礼物列表
	 */
	@GET("/api/voice_room/v1/game/gift_list")
	suspend fun getGameGiftList(): Result<FeedResponse<NetworkSpinWheelGameGift>>

	/**
	 * 获取游戏记录
	 *
	 * @param gameId 游戏ID
	 * @return 游戏记录
	 */
	@GET("/api/voice_room/v1/game/record/{game_id}")
	suspend fun getGameRecord(
		@Path("game_id") gameId: String,
	): Result<ApiResponse<GameRecord>>

	/**
	 * 获取游戏记录列表
	 *
	 * @return 游戏记录列表
	 */
	@GET("/api/voice_room/v1/game/record")
	suspend fun getGameRecordList(): Result<FeedResponse<GameRecord>>

	/**
	 * 获取抽签号码
	 *
	 * @param roomId 房间ID
	 * @return 抽签号码数据
	 */
	@GET("/api/voice_room/v1/lottery_number")
	suspend fun getLotteryNumbers(
		@Query("room_id") roomId: String,
		@Query("page") page: Int,
		@Query("page_size") pageSize: Int,
	): Result<ApiResponse<HourlyRankingLotteryNumberData>>

	/**
	 * 获取守护席位
	 */
	@GET("/api/voice_room/v1/{room_id}/protector_seat")
	suspend fun getProtectorSeat(
		@Path("room_id") roomId: String,
	): Result<ApiResponse<ProtectorSeatInfo>>

	/**
	 * 提交守护席位
	 */
	@POST("/api/voice_room/v1/{room_id}/protector_seat")
	suspend fun submitProtectorSeat(
		@Path("room_id") roomId: String,
		@Body request: ProtectorSeatRequest,
	): Result<ApiResponse<NetworkGuardianSeatPurchaseResult>>

	/**
	 * Status-bubble decoration endpoints live under /api/decorate rather than /api/voice_room, but
	 * they share this interface.
	 */
	@GET("/api/decorate/v1/status_bubble")
	suspend fun getStatusBubble(): Result<ApiResponse<StatusBubble>>

	@PUT("/api/decorate/v1/status_bubble")
	suspend fun updateStatusBubble(@Body request: StatusBubbleSettingRequest): ApiResult

	/**
	 * Returns the unwrapped response, so a network failure is thrown from the call.
	 */
	@GET("/api/voice_room/v1/own_room")
	suspend fun getOwnRoom(): ApiResponse<OwnedVoiceRoomData>

	/**
	 * The meaning of each type value is defined by the server and is passed through unchanged.
	 */
	@GET("/api/voice_room/v1/gift_rank")
	suspend fun getGiftRank(@Query("type") type: Int): Result<ApiResponse<GiftRankData>>

	/**
	 * The user's coupons, paged, on the coupon list endpoint that [CouponApi] also reads; used is 1
	 * for the used ones and 0 for the available ones.
	 */
	@GET("/api/coupon/v1/list")
	suspend fun fetchCoupons(
		@Query("used") used: Int,
		@Query("page") page: Int,
		@Query("page_size") pageSize: Int,
	): ApiResponse<CouponListData>
}
