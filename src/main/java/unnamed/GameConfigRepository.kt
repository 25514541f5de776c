package unnamed

import com.pk.data.network.request.MyDecorationActionRequest
import com.pk.data.network.response.NetworkMilestoneData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The milestones' source, under the name the milestone view model gives it: another user's
 * milestones (`getUser`), the signed-in user's own (`getRoomOperation`), and the claim of a
 * fulfilled milestone's decoration.
 */
class GameConfigRepository internal constructor(
    private val milestoneApi: DataSource,
    private val decorationApi: DecorationApi,
    val dispatcher: CoroutineDispatcher,
) {
    suspend fun getUser(page: Int?, userId: String): List<MilestoneModel> = load(userId, page)

    suspend fun getRoomOperation(page: Int?): List<MilestoneModel> = load(null, page)

    private suspend fun load(ownerId: String?, page: Int?): List<MilestoneModel> = withContext(dispatcher) {
        milestoneApi.getMilestones(ownerId, page ?: 1, PAGE_SIZE).data.map { it.toMilestoneModel() }
    }

    /** Claims the decoration of milestone [id]; false when the server refuses. */
    suspend fun claim(id: String): Boolean = withContext(dispatcher) {
        decorationApi.claimDecoration(MyDecorationActionRequest(decorationId = id)).isSuccess()
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}

fun NetworkMilestoneData.toMilestoneModel() =
    MilestoneModel(id, name, image, coverImg, missionDescription, status, score, threshold)
