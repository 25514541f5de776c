/*
 * Serves decoration items, by category or by meta, from a Room-backed cache and fills the cache
 * from the network when a lookup finds nothing. Both fetch methods query the database, call
 * fetchAndCacheMappingTable on a miss, and then query again. If the refresh fails, the second
 * query still misses, so the caller gets an empty list or null. applyDecoration sends the chosen
 * decoration to the server and reports the outcome as a result value.
 */
package unnamed

import com.pk.data.network.request.MyDecorationActionRequest
import com.pk.data.serialize.DecorationCategorySerializer
import com.pk.model.DecorationMeta
import kotlinx.serialization.json.Json

import kotlin.text.toIntOrNull
import androidx.room.util.performSuspending
import com.pk.data.serialize.DecorationCategory as DecorationType
import unnamed.AppLogger as logger
import unnamed.DecorationRecord as DecorationItem
import unnamed.TimestampDao as DecorationDatabase

internal class DecorationRepository(
  val api: DecorationApi,
  val database: DecorationDatabase,
  val json: Json
) : DecorationSource {
  @Suppress("UNCHECKED_CAST")
  override suspend fun fetchDecorations(type: DecorationType): List<DecorationItem> {
    val typeName = type.name
    // This is a read-only query outside a transaction, and here it is used only to test for
    // emptiness.
    val res = (performSuspending(database.database, true, false, DecorationQuery(typeName, 3)) as List<DecorationResource>).isEmpty()
    if (res) {
      logger.info("Decoration mapping table for type $type is empty, fetching from network.")
      fetchAndCacheMappingTable(type)
    }
    return (performSuspending(database.database, true, false, DecorationQuery(typeName, 3)) as List<DecorationResource>)
      .map(DecorationResource::toItem)

  }

  override suspend fun fetchDecorationResource(meta: DecorationMeta): DecorationItem? {
    var res = performSuspending(database.database, true, false, DecorationQuery(meta.id, 4)) as DecorationResource?
    if (res == null) {
      logger.info("Decoration resource for meta $meta not found in cache, refreshing...")
      // A miss on one resource refreshes its meta's whole category, not just that resource.
      fetchAndCacheMappingTable(meta.type)
      res = performSuspending(database.database, true, false, DecorationQuery(meta.id, 4)) as DecorationResource?
    }
    return res?.toItem()
  }

  suspend fun fetchAndCacheMappingTable(type: DecorationType) {
    // The category's JSON encoding must parse as an int to serve as the API id; if it does not,
    // the method returns without fetching anything.
    val id = json.encodeToString(DecorationCategorySerializer, type).toIntOrNull() ?: return
    val typeName = type.name
    try {
      val response = api.getMappingList(id, 500)
      val dbData = response.data.decorationResItemList.map { networkData ->
        DecorationResource(networkData.id, typeName, networkData.image, networkData.coverImage, networkData.imageType?.name, networkData.textColor, null)
      }
      // The fetched rows are written in a writable transaction.
      performSuspending(database.database, false, true, DecorationSyncTask(typeName, dbData))

    } catch (e: Exception) {
      // Errors are logged and swallowed, so callers go on to their second query and may find
      // nothing.
      logger.error(e, "Failed to fetch and cache decoration mapping table for type $type")
    }
  }

  /**
   * Wears the decoration [meta] (PUT /api/decorate/v1/apply). Nothing is sent when it is already
   * [current], the one worn; a refusal comes back as DecorationFailure with the server's message.
   */
  suspend fun applyDecoration(meta: DecorationMeta, current: DecorationMeta?): DecorationApplyResult {
    if (meta == current) return DecorationUnchanged
    return try {
      api.applyDecoration(MyDecorationActionRequest(meta.id, meta.type))
      DecorationApplied(meta)
    } catch (e: ApiException) {
      logger.warn(e)
      // Only ApiException is turned into a failure result; any other exception still propagates.
      DecorationFailure(null, e.message)
    }
  }
}
