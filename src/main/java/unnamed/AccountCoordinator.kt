/*
 * Groups an album API, media uploader and account cache, set once.
 */
package unnamed


class AccountCoordinator(
    val accountApi: AlbumApi2,
    val mediaUploader: MediaUploader,
    val accountCache: AccountCache,
)
