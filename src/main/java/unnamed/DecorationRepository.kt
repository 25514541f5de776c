package unnamed

import com.pk.data.serialize.DecorationCategorySerializer
import com.pk.model.DecorationMeta
import kotlinx.serialization.json.Json

import kotlin.text.toIntOrNull

class DecorationRepository(
  val api: DecorationApi,
  val database: DecorationDatabase,
  val json: Json
) : DecorationSource {
  @Suppress("UNCHECKED_CAST")
  suspend fun fetchDecorations(type: DecorationType): List<DecorationItem> {
    val typeName = type.name
    // Empty local table triggers one network refresh before the data is read again.
    val res = (performSuspending(database.roomDatabase, true, false, DecorationQuery(typeName, 3)) as List<DecorationResource>).isEmpty()
    if (res) {
      logger.info("Decoration mapping table for type $type is empty, fetching from network.")
      fetchAndCacheMappingTable(type)
    }
    return (performSuspending(database.roomDatabase, true, false, DecorationQuery(typeName, 3)) as List<DecorationResource>)
      .map(DecorationResource::toItem)

  }

  /**
   * Cache miss refreshes the whole table of this meta's type, then looks up once more; still
   * missing gives null.
   */
  suspend fun fetchDecorationResource(meta: DecorationMeta): DecorationItem? {
    var res = performSuspending(database.roomDatabase, true, false, DecorationQuery(meta.resourceId, 4)) as DecorationResource?
    if (res == null) {
      logger.info("Decoration resource for meta $meta not found in cache, refreshing...")
      fetchAndCacheMappingTable(meta.type)
      res = performSuspending(database.roomDatabase, true, false, DecorationQuery(meta.resourceId, 4)) as DecorationResource?
    }
    return res?.toItem()
  }

  suspend fun fetchAndCacheMappingTable(type: DecorationType) {
    // The category's JSON form must parse as an integer id; otherwise nothing is fetched and the
    // cache stays as it is.
    val id = json.encodeToString(DecorationCategorySerializer, type).toIntOrNull() ?: return
    val typeName = type.name
    try {
      // At most 500 items are requested per category.
      val response = api.getDecorations(id, 500)
      val dbData = response.data.items.map { networkData ->
        val info = networkData.toResourceInfo()
        DecorationResource(info.id, typeName, info.label, info.resourceUrl, info.format?.name, info.preview, info.payload)
      }
      // Stored in one transaction so readers never see a partly written table.
      inTransaction(database.roomDatabase, RoomDataSyncTask(database, typeName, dbData, null, 5))

    } catch (e: Exception) {
      logger.error(e, "Failed to fetch and cache decoration mapping table for type $type")
    }
  }
}
