package unnamed

import com.pk.data.serialize.powerful_exposure.NetworkPowerfulExposureRecordStatus
import java.time.LocalDate
import java.time.LocalDateTime

/** The player's exposure level; Close when the server gives none. */
enum class ExposureLevel { Close, Standard, Preferred, Excellent }

/** A time slot the player can apply for. */
data class RemoteAvailableTimeSlot(val id: Long, val startTime: LocalDateTime, val endTime: LocalDateTime)

/** The application confirm dialog: hidden, or showing the chosen date, slot and the deposit it takes. */
sealed interface ApplicationConfirmDialogState

data object NoDateSelection : ApplicationConfirmDialogState

data class DateSelection(val date: LocalDate, val slotId: Long, val deposit: Double) : ApplicationConfirmDialogState

/** The cancel dialog: hidden, or showing the record to cancel. */
sealed interface RecordState

data object NoRecord : RecordState

/** One exposure record, as the record list shows it. */
data class TimedItem(
    val id: Long,
    val date: LocalDateTime,
    val startTime: LocalDateTime,
    val endTime: LocalDateTime,
    val status: NetworkPowerfulExposureRecordStatus?,
)

fun NetworkPowerfulExposureRecord.toExposureItem() = TimedItem(id, date, startTime, endTime, status)

sealed interface CoursePickerEvent

data class CoursePickerErrorEvent(val message: String) : CoursePickerEvent

/** The session has ended (API error 200001). */
data class CoursePickerSessionEvent(val message: String) : CoursePickerEvent
