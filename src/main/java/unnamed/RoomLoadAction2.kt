package unnamed

import kotlinx.coroutines.flow.update

private suspend fun PhotoViewModel.loadDefaultAvatars() {
        val result = dataSource.fetchAvatarConfig().getOrNull()?.data
        // A failed fetch or a missing URL list leaves members as an empty list.
        val defaultAvatars = result?.defaultAvatarUrls.orEmpty()
        data.update { it.copy(members = defaultAvatars) }
    }

    private suspend fun PhotoViewModel.loadRoomPhoto() {
        // Under 12 years since the stored date, only RoomLoadEvent is published and the profile is
        // not updated.
        if (DateUtils.yearsSince(data.value.date) < 12) {
            events.publish(RoomLoadEvent)
            return
        }

        data.update { it.copy(loading = true) }

        userRepository.updateProfile(
            nickname = stateHolder.value.name,
            avatarUrl = stateHolder.value.photo?.url,
            birthday = stateHolder.value.date.toString(),
        )

        data.update { it.copy(loading = false) }
        events.publish(RoomLoadedEvent)
    }
