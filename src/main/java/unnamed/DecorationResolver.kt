/*
 * Turns decoration metadata into decoded data for rendering. A record is looked up in the source,
 * and its category picks the asset type, which is fixed or derived from the record's frame. The
 * file is then fetched, either by waiting for the download or by taking it only if it is already
 * local. Chat frames are also decoded as nine-patch drawables on the IO dispatcher. Items that
 * have a file go into an LRU cache keyed by their meta. The batch and prefetch entry points fan
 * out one concurrent resolution per meta.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import androidx.collection.LruCache
import com.pk.data.serialize.DecorationCategory
import unnamed.CardFrameDecodedData as CardFrameData
import com.pk.model.DecorationMeta
import java.io.File
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Fetch decoration resources from [DecorationSource] and decode them to build data class for rendering,
 * keeping resolved items in an in-memory cache.
 *
 * @see ResourceFileStore
 */
internal class DecorationResolver(
    private val context: Context,
    private val fetcher: ResourceFileStore,
    private val source: DecorationSource,
    private val dispatcher: AppCoroutineDispatchers,
) {

    /**
     * Holds at most 128 entries. A put with an equal meta replaces the old item, and once the
     * limit is passed the least recently used entry is evicted.
     */
    private val cache =
        LruCache<DecorationMeta, DecorationItem>(maxSize = 128)

    /**
     * Waits for the download. The map is empty when resolution yields null, otherwise it holds one
     * entry under the meta's category.
     */
    suspend fun loadDecoration(decorationMeta: DecorationMeta): Map<DecorationCategory, DecorationItem> {
        return resolveDecorations(
            listOf(decorationMeta),
            awaitUntilDownloaded = true
        )
    }

    private suspend fun fetchAsset(
        type: AssetType,
        path: String,
        awaitUntilDownloaded: Boolean
    ): File? {
        // Waiting uses loadFile. Otherwise only a file already local is returned, and a missing one
        // is downloaded while null is returned. Callers must tolerate a null file either way.
        return if (awaitUntilDownloaded) {
            fetcher.loadFile(type, path)
        } else {
            ResourceFetcher(fetcher, path, type).loadFile()
        }
    }

    /**
     * Decode the decoration to underlying file.
     */
    suspend fun resolveDecoration(
        decorationMeta: DecorationMeta,
        awaitUntilDownloaded: Boolean
    ): ResolvedItem? {
        AppLogger.debug("fetch decorationMeta $decorationMeta awaitUntilDownloaded $awaitUntilDownloaded")
        // A meta with no record in the source resolves to null, and resolveDecorations then drops
        // it.
        val fetchedRecord = source.fetchDecorationResource(decorationMeta)
            ?: return null

        val path = fetchedRecord.sourceUrl

        // This when is used as a value and has no else branch, so each category needs its own
        // branch. Every early return null inside a branch skips both caching and the result.
        val decoration = when (decorationMeta.type) {
            DecorationCategory.AVATAR_FRAME -> {
                val file: File? = fetchAsset(AssetType.ANIMATED_WEBP, path, awaitUntilDownloaded)
                AvatarFrameDecodedData(fetchedRecord.id, path, file)
            }

            DecorationCategory.MEDAL -> {
                val file: File? = fetchAsset(AssetType.ANIMATED_WEBP, path, awaitUntilDownloaded)
                MedalDecodedData(fetchedRecord.id, path, file)
            }

            DecorationCategory.CHAT_FRAME -> {
                val file: File? = fetchAsset(AssetType.NINE_PATCH, path, awaitUntilDownloaded)
                // The drawable is null whenever the file is null, for example when it is not yet
                // local and the call did not wait. Decoding reads the file, so it runs on the IO
                // dispatcher.
                val drawable = file?.let { inputFile ->
                    withContext(dispatcher.io) {
                        decodeNinePatch(inputFile, context)
                    }
                }
                // The tint goes through colorOrDefault with black as the default.
                DecodedChatFrame(
                    fetchedRecord.id,
                    path,
                    file,
                    drawable,
                    PickerUtils.colorOrDefault(Color.BLACK, fetchedRecord.tint)
                )
            }

            DecorationCategory.VEHICLE -> {
                // A missing frame, or a frame that asAnimatedResourceType maps to null, makes the
                // whole resolution return null instead of an item without a file.
                val animatedResourceType =
                    (fetchedRecord.frame ?: return null).asAnimatedResourceType()
                        ?: return null
                val file = fetchAsset(animatedResourceType, path, awaitUntilDownloaded)
                VehicleDecodedData(
                    fetchedRecord.id,
                    fetchedRecord.sourceUrl,
                    file,
                    fetchedRecord.frame
                )
            }

            DecorationCategory.PLAYER_PROFILE -> {
                // Uses the same frame rule as vehicles: no usable animated type means no result.
                val animatedResourceType =
                    (fetchedRecord.frame ?: return null).asAnimatedResourceType()
                        ?: return null
                val file = fetchAsset(animatedResourceType, path, awaitUntilDownloaded)

                PlayerProfileDecodedData(
                    fetchedRecord.id,
                    fetchedRecord.sourceUrl,
                    file,
                    fetchedRecord.frame
                )
            }

            DecorationCategory.MIC_RIPPLE_EFFECT -> {
                val file: File? = fetchAsset(AssetType.ANIMATED_WEBP, path, awaitUntilDownloaded)
                MicRippleEffectDecodedData(
                    fetchedRecord.id,
                    path,
                    file
                )
            }

            DecorationCategory.NICKNAME_ENTRY_ANIM -> {
                val file: File? = fetchAsset(AssetType.ANIMATED_WEBP, path, awaitUntilDownloaded)
                // Unlike chat frames and status bubbles, the tint here defaults to white.
                NicknameEntryDecodedData(
                    fetchedRecord.id,
                    path,
                    file,
                    tint = PickerUtils.colorOrDefault(Color.WHITE, fetchedRecord.tint)
                )
            }

            DecorationCategory.CARD_FRAME -> {
                // Card frames use asResourceType rather than asAnimatedResourceType, so which
                // frames are accepted depends on that mapping.
                val resourceType =
                    (fetchedRecord.frame ?: return null).asResourceType() ?: return null
                val file = fetchAsset(resourceType, path, awaitUntilDownloaded)
                CardFrameData(
                    fetchedRecord.id,
                    path,
                    file
                )
            }

            DecorationCategory.STATUS_BUBBLE -> {
                val resourceType =
                    (fetchedRecord.frame ?: return null).asResourceType() ?: return null
                val file = fetchAsset(resourceType, path, awaitUntilDownloaded)
                // Carries the record's duration along with a tint that defaults to black.
                StatusBubbleDecodedData(
                    fetchedRecord.id,
                    path,
                    file,
                    fetchedRecord.duration,
                    PickerUtils.colorOrDefault(Color.BLACK, fetchedRecord.tint)
                )
            }

            DecorationCategory.PROFILE_THEME -> {
                // Profile themes are always fetched as MP4, whatever the record's frame says.
                val file: File? = fetchAsset(AssetType.MP4, path, awaitUntilDownloaded)
                ProfileThemeDecodedData(
                    fetchedRecord.id,
                    path,
                    file
                )
            }

            DecorationCategory.MILESTONE -> {
                // Uses the same non-animated frame rule as card frames.
                val resourceType =
                    (fetchedRecord.frame ?: return null).asResourceType() ?: return null
                val file: File? = fetchAsset(resourceType, path, awaitUntilDownloaded)
                MilestoneDecodedData(
                    fetchedRecord.id,
                    path,
                    file
                )
            }

            DecorationCategory.SEAT_ENTRY_ANIM -> {
                val file: File? = fetchAsset(AssetType.ANIMATED_WEBP, path, awaitUntilDownloaded)
                // Passes the record's duration through unchanged.
                SeatEntryAnimDecodedData(
                    fetchedRecord.id,
                    path,
                    file,
                    fetchedRecord.duration
                )
            }

            DecorationCategory.UNDEFINE -> {
                // UNDEFINE is logged and yields null, so it never reaches the cache or the result
                // map.
                AppLogger.warn("decoration category is undefined")
                return null
            }
        }

        // Only decorations whose file is available are cached.
        if (decoration.file != null) {
            // Only items with a file are put in the cache.
            cache.put(decorationMeta, decoration)
        }
        // Still returned when the file is null, so callers receive items whose file may be
        // missing.
        return ResolvedItem(decorationMeta.type, decoration)
    }


    /**
     * Resolves all given decorations concurrently and drops the ones that could not be resolved.
     */
    suspend fun resolveDecorations(
        decorationMeta: List<DecorationMeta>,
        awaitUntilDownloaded: Boolean
    ): Map<DecorationCategory, DecorationItem> {
        // coroutineScope suspends until every async child finishes. If one child throws, the
        // others are cancelled and the exception propagates. awaitAll keeps the input order.
        return coroutineScope {
            decorationMeta.map { meta ->
                async { resolveDecoration(meta, awaitUntilDownloaded) }
            }.awaitAll()
        }.filterNotNull().associate {
            // Keys are categories, so when two resolved metas share a category the later one wins.
            // For example, with two AVATAR_FRAME metas a then b, the map keeps only b's item.
            it.category to it.resource
        }
    }

    /**
     * Downloads the files of every decoration of [category] in the mapping table, so they are
     * local before they are shown.
     */
    suspend fun prefetch(category: DecorationCategory) {
        // Records come from the source's listing for this category, and each record's id forms a
        // new meta.
        val records = source.fetchDecorations(category)
        // The launched resolutions' results are discarded; their effect is that files get
        // downloaded and items with files are cached. The scope returns only after all of them
        // complete, and a failure in one cancels the rest.
        coroutineScope {
            records.forEach { record ->
                launch { resolveDecoration(DecorationMeta(category, record.id), awaitUntilDownloaded = true) }
            }
        }
    }
}
