/*
 * Loads guardian level data for a profile from the remote source and maps it to view types.
 * fetchGuardianLevel throws when the response holds no data because of the !! assertion, while
 * fetchGuardianLevelResult turns any failure or missing data into null.
 */
package unnamed

import com.pk.feature.player_profile.api.model.GuardianLevelData

    class GuardianLevelRepository(private val api: ProfileRemoteSource) {
        suspend fun fetchGuardianLevel(userId: Int, sessionType: String): GuardianLevelData {
            val response = api.getGuardianLevel(DonateForGuardianRequest(userId = sessionType, summonerId = userId))
            val networkData = response.getData()!!
            return GuardianLevelData(networkData.level, networkData.value)
        }

        suspend fun fetchGuardianLevelResult(userId: String): GuardianLevelResultVO? {
            return runCatching {
                val response = api.getGuardianLevelResult(userId)
                response.getData()?.let {
                    mapGuardianLevelResult(it)
                }
            }.getOrNull()
        }
    }
