/*
 * Declares the Retrofit endpoints for skills: the user's own skills (read, create via POST, update
 * via PUT on the same path), the skill catalog, levels, prices, users offering a skill, upload
 * metadata and Steam sub-skills. Retrofit builds the implementation, and every call suspends. Most
 * responses are typed as ApiResponse; getReviewStatus and getSingleUserSkill wrap that in Result,
 * and saveUserSkill returns ApiResult.
 */
package unnamed

import com.pk.data.network.response.NetworkLevelData
import com.pk.data.network.response.NetworkSimpleSkillData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.QueryMap
import com.pk.data.network.request.CreateSkillRequest
import com.pk.data.network.request.UpdateSkillRequest
import com.pk.data.network.response.AllSkillsData as FetchResult
import com.pk.data.network.response.PriceData
import com.pk.data.network.response.SkillIdStatusData as SkillReviewStatus
import com.pk.data.network.response.SkillStatusData as SkillStatusData2
import com.pk.data.network.response.SkillStatusListData as UserSkillPage
import com.pk.data.network.response.SkillStatusResponse as UpdateSkillResult
import com.pk.data.network.response.SkilledUser as SkillUser
import com.pk.data.network.response.UploadMeta as UploadUrlData
import com.pk.data.network.response.base.ApiDataResponse as ApiResponse
import com.pk.data.network.response.base.ApiResponse as ApiResult

/**
 * fetchDefaultUserSkills requests page 1 with 100 entries, so a user with 150 skills gets only the
 * first 100 through it.
 */
interface SkillApi {
    /**
     * 查询用户名下所有技能
     *
     * 页码从 1 开始
     */
    @GET("/api/skill/v1/user_skill/me")
    suspend fun getUserSkills(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
    ): ApiResponse<UserSkillPage>

    /**
     * 一次性查询用户的全部技能
     */
    suspend fun fetchDefaultUserSkills(): ApiResponse<UserSkillPage> = getUserSkills(
        page = 1,
        pageSize = 100
    )

    /**
     * 获取技能下的陪玩用户
     */
    @GET("/api/skill/v1.2/user")
    suspend fun getSkillUsers(
        @QueryMap params: Map<String, Int>,
    ): ApiResponse<List<SkillUser>>

    /**
     * 获取定价选项
     */
    @GET("/api/skill/v1/price/options")
    suspend fun getPriceOptions(): ApiResponse<List<PriceData>>

    /**
     * 获取单个技能下所有等级
     *
     * @param skillId 技能 ID
     */
    @GET("/api/skill/v1/level")
    suspend fun getSkillLevels(
        @Query("skill_id") skillId: Int,
    ): ApiResponse<List<NetworkLevelData>>

    /**
     * 更新陪玩技能
     */
    @PUT("/api/skill/v1/user_skill/me")
    suspend fun updateUserSkill(
        @Body params: UpdateSkillRequest,
    ): ApiResponse<UpdateSkillResult>

    /**
     * Returns the whole skill catalog in one response, with no paging parameters.
     */
    @GET("/api/skill/v1/list")
    suspend fun getSkillList(): ApiResponse<FetchResult>

    /**
     * Gives review status per skill; callers must unwrap the Result before they can read the
     * ApiResponse.
     */
    @GET("/api/skill/v1/user_skill/me/review_status")
    suspend fun getReviewStatus(): Result<ApiResponse<List<SkillReviewStatus>>>

    /**
     * 获取单个用户的单个技能的信息
     */
    @GET("/api/skill/v2/user_skill/me/single")
    suspend fun getSingleUserSkill(
        @Query("skill_id") skillId: Int
    ): Result<ApiResponse<NetworkSkillStatusData>>

    /**
     * Unpaged counterpart of getUserSkills that returns NetworkSkillStatusData items rather than a
     * UserSkillPage.
     */
    @GET("/api/skill/v1/user_skill/me/list")
    suspend fun getAllUserSkills(): ApiResponse<List<NetworkSkillStatusData>>

    /**
     * Another user's skills (the path is this build's choice: no file names one).
     */
    @GET("/api/skill/v1/user_skill/list")
    suspend fun getUserSkillList(@Query("user_id") userId: String): ApiResponse<List<NetworkSkillStatusData>>

    /**
     * Requests upload metadata for a file of the given content type, which is sent as the
     * content_type query.
     */
    @GET("/api/skill/v1/user_skill/upload_url")
    suspend fun getUploadUrl(
        @Query("content_type") contentType: String
    ): ApiResponse<UploadUrlData>

    /**
     * Fetches one skill's summary by id, using the same skill_id query name as getSkillLevels and
     * getSingleUserSkill.
     */
    @GET("/api/skill/v1/info")
    suspend fun getSkillInfo(
        @Query("skill_id") skillId: Int,
    ): ApiResponse<NetworkSimpleSkillData>

    /**
     * 获取 Steam 子技能数据
     */
    @GET("/api/skill/v1/steam/sub_skill")
    suspend fun getSteamSubSkills(): ApiResponse<NetworkSteamSkillData>

    /**
     * Creates a skill with POST on the path that updateUserSkill uses with PUT, and returns the
     * non-generic ApiResult.
     */
    @POST("/api/skill/v1/user_skill/me")
    suspend fun saveUserSkill(@Body params: CreateSkillRequest): ApiResult
}
