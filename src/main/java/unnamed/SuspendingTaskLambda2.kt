/*
 * Runs one paged fetch chosen by an integer kind. The constructor fixes the kind, page index, page
 * size and a payload, and run() casts the payload to the type that kind expects before calling its
 * API with the index and size. Kinds 1, 2, 4, 5, 8 and 9 unwrap the result with getOrNull and fall
 * back to EmptyGiftList on failure or missing data. The other kinds return the response data as it
 * is. The caller must pair each kind with the matching payload type, because a mismatch throws
 * ClassCastException.
 */
package unnamed

import com.pk.data.serialize.DecorationCategorySerializer

// Loads one page from the source selected by kind.
internal class SuspendingTaskLambda2(
    private val kind: Int,
    private val pageIndex: Int,
    private val pageSize: Int,
    private val payload: Any,
) {
    /**
     * Any kind outside 0 to 9 reaches the else branch, so run never rejects an unknown kind.
     */
    suspend fun run(): Any? = when (kind) {
        0 -> {
            val fetcher = payload as PageFetcher
            val response = fetcher.source.getGroupList(pageIndex, pageSize, null, null)
            response.data
        }
        1 -> {
            val loader = payload as ValueLoader
            val response = loader.client.getGiftList(pageIndex, pageSize).getOrNull()
            response?.data ?: EmptyGiftList
        }
        2 -> {
            val repository = payload as ChatGroupRepository
            val response = repository.api.getMessages(pageIndex, pageSize).getOrNull()
            response?.data ?: EmptyGiftList
        }
        3 -> {
            val source = payload as HotDecorationSource
            val response = source.api.getHotDecorations(pageIndex, pageSize)
            response.data
        }
        4 -> {
            val controller = payload as GachaBattleController
            val response = controller.api.getBattleList(pageIndex, pageSize).getOrNull()
            response?.data ?: EmptyGiftList
        }
        5 -> {
            val dataSource = payload as RemoteDataSource
            val response = dataSource.api.getMyBattle(pageIndex, pageSize).getOrNull()
            // Only the gifts field of the data is returned, not the whole data object.
            response?.data?.gifts ?: EmptyGiftList
        }
        6 -> {
            val tokenFetcher = payload as TokenFetcher
            val response = tokenFetcher.api.fetchToken(pageIndex, pageSize)
            response.data
        }
        7 -> {
            val pagingSource = payload as MemberPagingSource
            val json = pagingSource.json as mq7
            // getMineDecorations needs an integer category id, so the category is first converted
            // through DecorationCategorySerializer and then turned into an Int.
            val categoryId = json.b(DecorationCategorySerializer, pagingSource.category).toInt()
            val response = pagingSource.api.getMineDecorations(categoryId, pageIndex, pageSize)
            response.data
        }
        8 -> {
            val repository = payload as UserInfoRepository
            val response = repository.api.getNobleInfo(pageIndex, pageSize).getOrNull()
            // Kinds 8 and 9 return the list inside data, falling back to EmptyGiftList when the
            // call fails or data is null.
            response?.data?.list ?: EmptyGiftList
        }
        9 -> {
            val holder = payload as MultiRoleHolder
            val response = holder.api.getCoverUploadUrl(pageIndex, pageSize).getOrNull()
            response?.data?.list ?: EmptyGiftList
        }
        else -> {
            val spaceSource = payload as SpaceSource
            val response = spaceSource.api.getNobles(pageIndex, pageSize)
            response.data
        }
    }
}
