/*
 * Fetches the owner's images through the repository and returns a new list of their URLs, or an
 * empty list if anything throws.
 */
package unnamed

class AlbumImageUrlsSuspendLambda(
    private val state: GuardianViewModel,
) {
    suspend operator fun invoke(): List<String> {
        return runCatching {
            ArrayList(state.repository.fetchImages(state.config.ownerId).map { it.url })
        }.getOrDefault(ArrayList())
    }
}
