/*
 * Keeps a voice room's manager list in a state flow and changes it through managerApi. Adding and
 * removing call the server first and only then edit a copy of the list. Fetching replaces the list
 * with the server's.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import com.pk.data.network.request.VoiceRoomManagerActionRequest
import com.pk.data.network.socket.response.VoiceRoomMemberData as RawBannerData
import unnamed.AppLogger as AppLog

class ManagerListRepository(
    val managerApi: VoiceRoomApi2,
) {
    val managers = MutableStateFlow<List<RawBannerData>>(emptyList())

    suspend fun addManager(roomId: String, manager: RawBannerData) {
        managerApi.addSupervisor(
            VoiceRoomManagerActionRequest(roomId, manager.userId)
        )

        // A new list is assigned rather than edited in place, so the state flow sees a new value.
        // If the API call throws, this code is never reached and the list stays unchanged.
        val list = managers.value.toMutableList()
        list.add(manager)
        managers.value = list
    }

    suspend fun removeManager(roomId: String, manager: RawBannerData) {
        managerApi.dismissSupervisor(
            VoiceRoomManagerActionRequest(roomId, manager.userId)
        )

        val list = managers.value.toMutableList()
        // remove drops only the first element equal to manager, and nothing if there is none.
        list.remove(manager)
        managers.value = list
    }

    suspend fun fetchManagers(roomId: String) {
        // Any failure is caught, logged and turned into an empty list rather than thrown.
        managers.value = runCatching {
            managerApi.getSupervisor(roomId).data
        }.getOrElse {
            AppLog.debug("fetchManagerList error. return empty list")
            emptyList()
        }
    }
}
