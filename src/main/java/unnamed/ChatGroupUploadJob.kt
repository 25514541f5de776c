/*
 * Runs one step of creating or editing a chat group against a shared view model, reading and
 * writing owner.state throughout. The upload steps set uploaded flags that let later calls skip
 * re-uploading. Saving sends the cover and background through a combined upload, calls the
 * repository, caches the saved group and emits a create effect.
 */
package unnamed

import java.io.File

// kind 0 saves the group, 1 uploads its cover, anything else uploads its custom background
class ChatGroupUploadJob(
    val kind: Int,
    private val owner: CreateChatGroupViewModel,
    private var path: String? = null
) {
    /**
     * Save returns Unit; the upload kinds return the resulting path, or the stored one when
     * nothing is uploaded.
     */
    suspend operator fun invoke(): Any? = when (kind) {
        0 -> saveGroup()
        1 -> uploadCover()
        else -> uploadBackground()
    }

    private suspend fun saveGroup() {
        val state = owner.state
        // A missing id or cover, or a failed canSubmit check, ends the save silently before
        // loading is set, so the flag is never left on.
        val groupId = state.value.groupId ?: return
        val cover = state.value.coverUrl ?: return
        if (!state.value.canSubmit()) return

        state.updateState { copy(loading = true) }

        val savedGroup = try {
            val background = state.value.backgroundUrl
            // yields the uploaded cover and background paths
            val uploadedPaths = awaitResult(MultiCoroutineLambda(owner, cover, background, null, 6))
            // Name and notice are trimmed; intro is passed as stored.
            val name = state.value.manualInput.nameInput.text.trim()
            val intro = state.value.intro
            val notice = state.value.notice.trim()
            val maxMembers = state.value.maxMembers
            val customBg = state.value.customBg

            owner.repository.saveGroup(
                name,
                uploadedPaths.first,
                intro,
                maxMembers,
                notice,
                groupId,
                uploadedPaths.second,
                customBg
            )
        } catch (e: Throwable) {
            state.updateState { copy(loading = false) }
            throw e
        }

        // Loading is cleared here on success; an exception from upload or saveGroup clears it
        // before being rethrown.
        state.updateState { copy(loading = false) }
        // The cache already holds the saved group by the time the effect is emitted.
        owner.chatSource.update(savedGroup)
        owner.events.emitSuspend(ChatGroupCreateEffect(savedGroup))
    }

    private suspend fun uploadCover(): String? {
        val state = owner.state

        // Once uploaded, this returns the path field unchanged rather than coverUrl.
        if (state.value.isCoverUploaded) return path

        val uploadedPath = owner.dispatcher.uploadImage(MediaType.ChatGroupCover, File(path))
        AppLogger.debug("upload group cover $uploadedPath")
        // Setting isCoverUploaded makes later calls skip the upload.
        state.updateState { copy(isCoverUploaded = true, coverUrl = uploadedPath) }
        return uploadedPath
    }

    private suspend fun uploadBackground(): String? {
        val state = owner.state
        // A null path means no custom background, and null is returned.
        if (state.value.isBackgroundUploaded || path == null) return path

        val uploadedPath = owner.dispatcher.uploadImage(MediaType.ChatGroupBackground, File(path))

        AppLogger.debug("upload customBg $uploadedPath")
        state.updateState {
            copy(isBackgroundUploaded = true, backgroundUrl = uploadedPath)
        }
        return uploadedPath
    }
}
