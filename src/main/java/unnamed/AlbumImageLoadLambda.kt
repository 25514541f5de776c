/*
 * Returns album items for skillId: the fetched list when non-empty, otherwise one published image
 * from the stored character's avatar, or nothing.
 */
package unnamed

import com.pk.data.serialize.AlbumItemReviewStatus
import com.pk.feature.album.api.model.AlbumItem

suspend fun SkillSessionViewModel.loadAlbumImage(): Collection<AlbumItem> {
    val charId = skillId
    // Any thrown failure, including the cast, becomes an empty list.
    val apiImages = runCatching {
        (eventBus as AlbumApi).fetchAlbumItems(charId)
    }.getOrDefault(emptyList())

    if (apiImages.isNotEmpty()) return apiImages

    val char = progressStore.database.getCharacter(charId)
    return if (char?.avatar != null) {
        listOf(AlbumItem.Image(skillId, AlbumItemReviewStatus.Published, char.avatar))
    } else {
        emptyList()
    }
}
