package unnamed

import androidx.paging.PagingConfig
import com.pk.data.serialize.powerful_exposure.NetworkPowerfulExposureLevel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The powerful exposure screen's source (ComponentProvider case 69, handed to CoursePickerViewModel):
 * the exposure settings and the exposure records, read on the dispatcher the component gives it.
 */
class MultiRoleHolder(
    private val api: ChatActionApi,
    private val dispatcher: CoroutineDispatcher,
) {
    /** The records' pages: 20 a page, no placeholders. */
    val pagingConfig = PagingConfig(pageSize = 20, enablePlaceholders = false)

    /** The player's cancellations used and allowed, the deposit and the level; missing values are zero or closed. */
    suspend fun loadExposureSettings(): PowerfulExposureInfo = withContext(dispatcher) {
        val info = api.getPowerfulExposureInfo().data
        PowerfulExposureInfo(
            cancelCount = info.cancelUsedCount ?: 0,
            cancelMaxCount = info.cancelMaxCount ?: 0,
            deposit = info.deposit ?: 0.0,
            level = when (info.level) {
                NetworkPowerfulExposureLevel.Standard -> ExposureLevel.Standard
                NetworkPowerfulExposureLevel.Preferred -> ExposureLevel.Preferred
                NetworkPowerfulExposureLevel.Excellent -> ExposureLevel.Excellent
                NetworkPowerfulExposureLevel.None, null -> ExposureLevel.Close
            },
        )
    }

    suspend fun getPowerfulExposureRecord(page: Int, pageSize: Int): List<NetworkPowerfulExposureRecord> =
        withContext(dispatcher) { api.getPowerfulExposureRecord(page, pageSize).data.list }

    /** [date]'s selectable slots. */
    suspend fun loadTimeSlots(date: java.time.LocalDate): List<RemoteAvailableTimeSlot> = withContext(dispatcher) {
        api.getPowerfulExposureTimeSlots(date.wireDate()).data.filter { it.selectable }.mapIndexed { i, slot -> slot.toTimeSlot(i) }
    }

    /** Applies for [slot] on [date], then confirms the application (its deposit is taken). */
    suspend fun applyAndConfirm(date: java.time.LocalDate, slot: RemoteAvailableTimeSlot) = withContext(dispatcher) {
        val application = api.applyPowerfulExposure(
            ApplyPowerfulExposureRequest(date.wireDate(), slot.startTime.toString(), slot.endTime.toString()),
        ).data
        api.confirmPowerfulExposureApplication(ConfirmPowerfulExposureApplicationRequest(application.applicationId))
    }
}
