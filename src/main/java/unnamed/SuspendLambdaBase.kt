/*
 * Fetches one page of items from one of six sources, each given userId, pageIndex and pageSize.
 * Both instance and userId are untyped and cast inside each branch, so a wrong pairing with index
 * throws ClassCastException. Branches 0, 2, 4 and the default fall back to an empty list when the
 * call fails or returns no data. Branches 1 and 3 return the response data as it is.
 */
package unnamed

import com.pk.data.serialize.DecorationCategorySerializer

class SuspendLambdaBase(
    val pageIndex: Int,
    val pageSize: Int,
    val instance: Any?,
    val userId: Any?,
    val index: Int,
) {
    // index selects which paged source is queried
    suspend fun invokeSuspend(): Any? {
        when (index) {
            0 -> {
                // getOrNull turns a failed result into null, and a null data or items then gives
                // an empty list.
                return ((instance as NetworkClientHolder).client as NetworkClient).fetchItemPage(userId as String, pageIndex, pageSize)
                    .getOrNull()?.data?.items ?: emptyList()
            }
            1 -> {
                // The category id comes from encoding userId with DecorationCategorySerializer and
                // parsing that text as an Int. For example, text 3 gives id 3, while any text that
                // is not a plain integer makes parseInt throw NumberFormatException.
                return ((instance as DecorationRepository).api as DecorationApi).fetchDecorations(
                    Integer.parseInt((instance.json as JsonFormat).encodeToString(DecorationCategorySerializer, userId as DecorationCategory)),
                    pageIndex,
                    pageSize
                ).data
            }
            2 -> {
                return (instance as RemoteDataSource).api.fetchEntryPage(userId as String, pageIndex, pageSize)
                    .getOrNull()
                    ?.data?.items
                    ?: emptyList()
            }
            3 -> {
                // There is no fallback here, so a null data is returned as null.
                return ((instance as ProfileRepository).remoteSource as ProfileRemoteSource).fetchPage(userId as String, pageIndex, pageSize).data
            }
            4 -> {
                val repository = instance as PagedListRepository
                // Exceptions from the call are caught so they can be passed to
                // Decoder2.handleResult, and a failure then gives an empty list.
                val result = runCatching {
                    repository.api.fetchList(userId as String, pageIndex, pageSize).data
                }
                Decoder2.handleResult(result, null)
                return result.getOrNull() as List<*>? ?: emptyList<Any?>()
            }
            else -> {
                // Handles every index outside 0 to 4, for example 5 or -1.
                val result = (instance as RoomJoiner).api.fetchListResult(userId as String, pageIndex, pageSize)
                Decoder2.handleResult(result, null)
                return result.getOrNull()?.data as List<*>? ?: emptyList<Any?>()
            }
        }
    }
}
