package unnamed

import android.content.SharedPreferences
import android.net.Uri
import dagger.Lazy
import java.io.File
import kotlinx.serialization.json.Json

/**
 * The preferences holder that AppComponent.createPreferencesHolder() fills: the default
 * preferences and the JSON format, resolved when first needed.
 */
class CacheProvider {
    lateinit var preferences: SharedPreferences
    lateinit var jsonFormatLazy: Lazy<*>

    /**
     * The saved draft ("feed.draft_json") as a publish task: a video with its first frame, else
     * pictures, else text; a failure when there is no draft.
     */
    fun getPendingPublish(): Result<VideoFeedContract> = runCatching {
        val json = preferences.getString("feed.draft_json", null) ?: error("no draft")
        val draft = (jsonFormatLazy.get() as Json).decodeFromString(FeedDraftData.serializer(), json)
        val skillId = draft.skillId?.toIntOrNull()
        val locked = draft.isFeedLocked ?: false
        val photos = draft.photoUriPaths.orEmpty()
        when {
            draft.videoUriPath != null && draft.firstVideoFrameFilePath != null -> VideoFeed(
                draft.content, skillId, InitialFile(File(Uri.parse(draft.videoUriPath).path!!)),
                InitialFileState(File(draft.firstVideoFrameFilePath)), locked,
            )
            photos.isNotEmpty() -> ImageFeed(skillId, draft.content, photos.map { InitialFileState(File(Uri.parse(it).path!!)) }, locked)
            else -> TextFeed(skillId, draft.content)
        }
    }
}
