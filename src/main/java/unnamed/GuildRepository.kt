package unnamed

import com.pk.data.network.request.ApplyToJoinGuildRequest
import com.pk.data.network.request.GuildInvitationRequest
import com.pk.data.network.request.RemoveGuildMemberRequest
import com.pk.data.network.request.ReplyGuildApplicationRequest
import com.pk.data.network.request.ReplyGuildInvitationRequest
import com.pk.data.network.response.GuildData
import com.pk.data.network.response.GuildMemberData
import com.pk.data.network.response.base.ApiResponse
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The guilds over [GuildApi]: the guild list by page, a guild's info and members, and the
 * application to join one and its cancelling, and the invitation of a user to the user's guild
 * and the invitee's answer, and a president's applications and the answers to them, and the
 * removal of a member. localState keeps the id of the guild the user has
 * applied to (null while none), as the guild list shows it, and applyingGuildName its name, which
 * the confirmation of an application to another guild shows.
 */
class GuildRepository(private val api: GuildApi) {
    val localState = MutableStateFlow<String?>(null)
    var applyingGuildName: String? = null
        private set

    suspend fun getGuildList(page: Int, pageSize: Int): List<GuildData> =
        api.getGuildList(page, pageSize).getOrThrow().data

    suspend fun getGuildInfo(guildId: String): GuildData = api.getGuildInfo(guildId).getOrThrow().data

    suspend fun searchGuildMembers(guildId: String, keyword: String, page: Int, pageSize: Int): List<GuildMemberData> =
        api.searchGuildMembers(guildId, keyword, page, pageSize).getOrThrow().data

    suspend fun applyToJoinGuild(guildId: String): GuildData {
        val guild = api.applyGuild(ApplyToJoinGuildRequest(guildId)).getOrThrow().data
        applyingGuildName = guild.name
        localState.value = guildId
        return guild
    }

    /** The application is cancelled only when the answer's envelope reports success. */
    suspend fun cancelGuildApplication() {
        if (api.cancelGuildApplication().isSuccess()) {
            applyingGuildName = null
            localState.value = null
        }
    }

    /** The president removes [userId] from the guild (ConfigRepository2.sendMessage's call). */
    suspend fun removeGuildMember(userId: String): ApiResponse = api.removeGuildMember(RemoveGuildMemberRequest(userId))

    suspend fun inviteToGuild(userId: String): ApiResponse = api.sendGuildInvite(GuildInvitationRequest(userId))

    /** The invitee's answer to a guild invitation (ConfigRepository2.sendToggle's call). */
    suspend fun replyGuildInvitation(invitationId: String, agree: Boolean): ApiResponse =
        api.replyGuildInvite(ReplyGuildInvitationRequest(invitationId, agree))

    /**
     * A page of the applications to the president's guild (CallSuspendLambda case 1: a failed
     * answer gives an empty page).
     */
    suspend fun getGuildApplications(page: Int, pageSize: Int): List<GuildMemberData> =
        api.getGuildApplicationList(page, pageSize).getOrNull()?.data.orEmpty()

    /** The president's answer to an application (ConfigRepository2.sendFlag's call). */
    suspend fun replyGuildApplication(userId: String, agree: Boolean): ApiResponse =
        api.updateApplicationAgreement(ReplyGuildApplicationRequest(userId, agree))

    /** The guild the user is in (GET /api/guild/v2/mine), or null when in none. */
    suspend fun getMyGuild(): GuildData? = api.getMyGuilds().getOrThrow().data.firstOrNull()
}
