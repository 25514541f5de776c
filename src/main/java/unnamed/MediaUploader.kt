/*
 * Uploads an audio, image or video file in two steps: it first asks the backend API that matches
 * the caller's source for upload metadata, then passes that metadata and the file to the matching
 * type-specific uploader. The string it returns comes from that uploader. Each public method
 * chooses the API with a when over its source, and the constructor supplies both the APIs and the
 * uploaders.
 */
package unnamed

import com.pk.data.network.request.GetUploadMetaRequest
import com.pk.data.network.response.UploadMeta
import com.pk.data.serialize.AlbumItemType
import java.io.File

/**
 * 媒体上传入口：按业务来源获取上传地址，再交给对应的上传器上传文件
 */
class MediaUploader constructor(
    private val fileStore: ProfileRemoteSource,
    private val audioService: SkillApi,
    private val chatService: ChatApi,
    private val messageService: DispatchOrderApi,
    private val albumService: AlbumApi2,
    private val imageService: ChatGroupApi,
    private val videoService: PostApi,
    private val mediaService: VoiceRoomApi2,
    private val audioUploader: AudioUploader,
    private val imageUploader: ImageUploader,
    private val videoUploader: VideoUploader,
) {

    /**
     * The when is used as an expression, so it must cover every AudioSource. A new constant
     * without a branch will not compile.
     */
    suspend fun uploadAudio(source: UploadSource.AudioSource, file: File): String? {
        val uploadMeta: UploadMeta = when (source) {
            UploadSource.AudioSource.Skill -> audioService.getUploadUrl("audio").data
            // Unlike the other branches, this response is unwrapped with getOrThrow before data is
            // read, so a failed lookup ends the call before any upload starts.
            UploadSource.AudioSource.BidDispatchOrder -> messageService.getBiddingUploadUrl("audio").getOrThrow().data
            // These three sources share the chat message upload URL.
            UploadSource.AudioSource.ChatMessage,
            UploadSource.AudioSource.ChatGroupMessage,
            UploadSource.AudioSource.AutoReply -> chatService.requestMessageUploadUrl("audio").data
            UploadSource.AudioSource.Album -> albumService.getUploadUrl(AlbumItemType.Audio.value).data
            // The user's own voice introduction goes where the user's own images go.
            UploadSource.AudioSource.Profile -> fileStore.getUploadUrl().data
        }
        // The nullable result is returned unchanged from the uploader.
        return audioUploader.uploadAudio(uploadMeta, file)
    }

    suspend fun uploadImage(source: UploadSource.ImageSource, file: File): String? {
        // 分支按 ImageSource 的声明顺序（ordinal）划分
        val uploadMeta: UploadMeta = when (source.ordinal) {
            // The mapping depends on position, so reordering or inserting ImageSource constants
            // silently changes which API serves a source. Any ordinal above 12 falls to else and
            // throws NoWhenBranchMatchedException.
            0 -> albumService.getUploadUrl(AlbumItemType.Image.value).data
            1, 2, 3 -> chatService.requestMessageUploadUrl("image").data
            4 -> imageService.getCoverUploadUrl().data
            5 -> imageService.getWallPaperUploadUrl().data
            6, 7 -> mediaService.getUploadUrl().data
            8, 9, 10 -> fileStore.getUploadUrl().data
            11 -> audioService.getUploadUrl("image").data
            12 -> videoService.requestUploadUrl(GetUploadMetaRequest("image")).data
            else -> throw NoWhenBranchMatchedException()
        }
        return imageUploader.uploadImage(uploadMeta, file)
    }

    suspend fun uploadVideo(source: UploadSource.VideoSource, file: File): String? {
        val uploadMeta: UploadMeta = when (source) {
            // Feed is the only branch. Adding a VideoSource constant without a branch here will
            // not compile.
            UploadSource.VideoSource.Feed -> videoService.requestUploadUrl(GetUploadMetaRequest("video")).data
        }
        return videoUploader.uploadVideo(uploadMeta, file)
    }
}
