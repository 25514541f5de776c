package unnamed

import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// The powerful exposure application's wire forms and screen states (PowerfulExposureFragment). The
// time slot, application and confirmation bodies keep the left-out serializers' wire names
// (TimeSlotStatusSerializer, ApplyPowerfulExposureRequestSerializer, the Java
// ConfirmPowerfulExposureApplicationRequest, whose hand-written forms stay out as repeats); the
// application's answer is this build's choice.

/** A slot of a day (times as ISO date-times); only a selectable one can be applied for. */
@Serializable
data class NetworkPowerfulExposureTimeSlotStatus(
    @SerialName("start_time") val startTime: String,
    @SerialName("end_time") val endTime: String,
    val selectable: Boolean = false,
)

@Serializable
data class ApplyPowerfulExposureRequest(
    val date: String,
    @SerialName("start_time") val startTime: String,
    @SerialName("end_time") val endTime: String,
)

@Serializable
data class ConfirmPowerfulExposureApplicationRequest(@SerialName("application_id") val applicationId: Long)

/** An application: its id and the deposit it takes (chosen wire names). */
@Serializable
data class NetworkPowerfulExposureApplication(
    @SerialName("application_id") val applicationId: Long,
    val deposit: Double? = null,
)

/** The screen's tabs: applying for a slot, and the exposure records. */
sealed interface ExposureTimeSlot {
    data object ExposureApplication : ExposureTimeSlot
    data object ExposureRecord : ExposureTimeSlot
}

/** What a row or the exposure card asks of the view model. */
sealed interface ExposureItemAction {
    /** The exposure card's Apply: the deposit popup for the chosen date and slot. */
    data object Apply : ExposureItemAction

    /** A record's Cancel: the cancel dialog (cancelling goes through customer service). */
    data class Cancel(val record: TimedItem) : ExposureItemAction
}

/** Opens the exposure course Q&A page. */
data object CoursePickerCourseQaEvent : CoursePickerEvent

/** Opens customer service (a record's cancellation). */
data object CoursePickerCustomerServiceEvent : CoursePickerEvent

/** An exposure was booked: the records are read again. */
data object CoursePickerAppliedEvent : CoursePickerEvent

/** The app's form of a day's selectable slot; its index is its id. */
fun NetworkPowerfulExposureTimeSlotStatus.toTimeSlot(index: Int) =
    RemoteAvailableTimeSlot(index.toLong(), LocalDateTime.parse(startTime), LocalDateTime.parse(endTime))

/** yyyy-MM-dd, as the time slot query and the application send a date. */
fun LocalDate.wireDate(): String = toString()
