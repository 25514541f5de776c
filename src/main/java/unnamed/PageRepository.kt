/*
 * Wraps a VoiceRoomApi service and turns its responses into app models such as ImageItem,
 * RequestSongMember, RequestSongBagGift, Playlist and Summary. Each method makes one service call,
 * or reuses another method, and keeps no state of its own beyond the service. Read methods fall
 * into two groups. Those using getOrThrow with `!!` throw when the call fails or its data is null.
 * Those using getOrNull return an empty result instead. Write methods discard the response.
 */
package unnamed

class PageRepository(val service: VoiceRoomApi) {

    suspend fun createEntry(folderId: String, tierId: String, memberId: String) {
        service.addTierMembers(folderId, tierId, RequestBody(memberId = memberId))
    }

    suspend fun syncAll() {
        service.createPlaylist()
    }

    suspend fun listItems(folderId: String): List<ImageItem> {
        // Failure or null data throws here. Entries that TimeoutUtils.toItem maps to null are
        // dropped from the list.
        val data = service.getTiers(packageId = folderId).getOrThrow().data!!
        return data.mapNotNull(TimeoutUtils::toItem)
    }

    suspend fun listItemsByKey(folderId: String, key: String): List<ImageItem> {
        val data = service.searchTiers(packageId = folderId, key = key).getOrThrow().data!!
        return data.mapNotNull(TimeoutUtils::toItem)
    }

    suspend fun removeItem(folderId: String) {
        service.deletePlaylist(folderId)
    }

    /**
     * A gift without an id is skipped, and usableCount starts equal to count. If the call fails or
     * returns no data, the result is an empty list rather than an exception.
     */
    suspend fun listRecords(): List<RequestSongBagGift> =
        service.getBackpack().getOrNull()?.data?.mapNotNull { giftDto ->
            val id = giftDto.id?.toString() ?: return@mapNotNull null
            val price = giftDto.price.orZero()
            val count = giftDto.count.orZero()
            RequestSongBagGift(
                price = price,
                count = count,
                usableCount = count,
                id = id,
                name = giftDto.name.orEmpty(),
                imageUrl = giftDto.imageUrl.orEmpty(),
            )
        } ?: emptyList()

    /**
     * Built on listEntries, so a failed request also gives an empty list here.
     */
    suspend fun listActive(folderId: String): List<ImageItem> =
        listEntries(folderId).filter { it.isActive }

    suspend fun listEntries(folderId: String): List<ImageItem> {
        val data = service.getMemberTiers(folderId).getOrNull()?.data
        return data?.mapNotNull(TimeoutUtils::toItem) ?: emptyList()
    }

    /**
     * Passing null for both packageId and key asks for playlists without a folder or search key.
     */
    suspend fun fetchDefault(): List<Playlist> =
        service.getPlaylists(packageId = null, key = null).getOrNull()?.data?.toItems() ?: emptyList()

    suspend fun findEntry(tierId: String, entryId: String): List<RequestSongMember> =
        service.getMemberTier(tierId = tierId, packageId = entryId)
            .getOrNull()?.data?.members.orEmpty().mapNotNull(TimeoutUtils::toMember)

    /**
     * Throws when the request fails or returns no data. The four parts are copied across
     * unchanged.
     */
    suspend fun fetchSummary(): Summary {
        val s = service.getPlaylistLimit().getOrThrow().data!!
        return Summary(part1 = s.part1, part2 = s.part2, part3 = s.part3, part4 = s.part4)
    }

    /**
     * flag is true only when data exists and its flag is true. A failed call gives empty maps and
     * false.
     */
    suspend fun listNonEmpty(folderId: String, key: String): RoomPlaylists {
        val d = service.getPlaylists(packageId = folderId, key = key).getOrNull()?.data
        val maps = d?.toItems().orEmpty()
        // Playlists without songs are left out.
        return RoomPlaylists(
            maps = maps.filter { it.songs.isNotEmpty() },
            flag = d?.flag == true,
        )
    }

    suspend fun submitReport(
        folderId: String,
        itemId: String,
        requestItems: String,
        appIds: String,
        musicItems: String,
        giftSelection: BagGiftSelection?,
    ) {
        // gifts is null when no selection is given. Host gifts go to tx, and performer gifts go to
        // txt with orEmpty applied.
        service.addPlaylistSongs(
            folderId,
            RequestSongRequest(
                items = itemId,
                requestItems = requestItems,
                appIds = appIds,
                musicItems = musicItems,
                gifts = giftSelection?.let {
                    RequestSongGifts(
                        tx = it.host.gifts.toGifts(),
                        txt = it.performer.gifts.toGifts().orEmpty(),
                    )
                }
            )
        )
    }

    /**
     * Calls removeTierMembers with memberId and returns the members from that response. Failure or
     * null data throws.
     */
    suspend fun queryItems(folderId: String, entryId: String, memberId: String): List<RequestSongMember> =
        service.removeTierMembers(tierId = folderId, packageId = entryId, tradeList = RequestBody(memberId = memberId))
            .getOrThrow().data!!.members.orEmpty().mapNotNull(TimeoutUtils::toMember)

    /**
     * key is sent as the playlist name, and items are sent as its artworks.
     */
    suspend fun upload(folderId: String, key: String, items: ArrayList<String>) {
        service.replacePlaylist(id = folderId, request = UploadRequest(name = key, artworks = items))
    }

    suspend fun setFlag(folderId: String, flag: Boolean) {
        service.updatePlaylist(
            packageId = folderId,
            request = FlagRequest(status = flag)
        )
    }

    /**
     * plan and userLevel are sent together with memberId in one RangeRequest.
     */
    suspend fun sendRange(plan: Int, userLevel: Int, tierId: String, packageId: String, memberId: String) {
        service.updateTierConfig(
            tierId = tierId,
            packageId = packageId,
            request = RangeRequest(memberId = memberId, plan = plan, userLevel = userLevel)
        )
    }
}
