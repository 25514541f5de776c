/*
 * Draws the powerful exposure screen and its three dialogs in Compose, all stateless. The month,
 * chosen date, slot index, tab, loading flag and card visibility come in as parameters, and every
 * tap only goes out through a callback. The caller must therefore store each choice and pass it
 * back, or the screen will not change. The file-level slotTime formatter is used by label() and by
 * each record row, so slot and record times both read HH:mm. ActionText is the one clickable text
 * used by every bar, tab and dialog button.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.paging.compose.LazyPagingItems
import com.pk.playone.R
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter

// The powerful exposure screen and its dialogs (PowerfulExposureFragment): PowerfulExposureContent,
// PowerfulExposureCalendarDialog, OneDepositPopupUi and FastReplyApplicationCancelDialog have no
// file and are written source-level with the parameters the fragment passes. Foundation controls
// (clickable Text) and plain Dialogs: material3's need the material ripple.

private val slotTime = DateTimeFormatter.ofPattern("HH:mm")

/** A slot as "HH:mm-HH:mm". */
fun RemoteAvailableTimeSlot.label(): String = "${slotTime.format(startTime)}-${slotTime.format(endTime)}"

/**
 * When enabled is false the text turns light grey and clickable ignores taps. Because clickable
 * comes before padding, the 8 dp padding is part of the touch target.
 */
@Composable
private fun ActionText(text: String, enabled: Boolean = true, onClick: () -> Unit) {
    Text(text, Modifier.clickable(enabled = enabled, onClick = onClick).padding(8.dp), color = if (enabled) AppColors.ButtonBackground else Color.LightGray)
}

/**
 * A bar (Back, title, "?" for the course, the month setting), the two tabs, then either the
 * application (level and deposit, the month's days, the chosen day's slots, the exposure card with
 * Apply) or the records (date, time, status, Cancel while applied).
 */
@Composable
fun PowerfulExposureContent(
    isLoading: Boolean,
    showExposureCard: Boolean,
    expoTabsMode: ExposureTimeSlot,
    currentCalendarMonth: YearMonth,
    selectedDate: LocalDate?,
    selectedTimeSlotIndex: Int?,
    exposureInfo: PowerfulExposureInfo,
    courseList: LazyPagingItems<TimedItem>,
    onClickBackNav: () -> Unit,
    onClickTab: (ExposureTimeSlot) -> Unit,
    onClickEdu: () -> Unit,
    onClickSetting: () -> Unit,
    onCalenderMonthChanged: (YearMonth) -> Unit,
    onDateSelected: (LocalDate) -> Unit,
    onTimeSlotSelected: (Int) -> Unit,
    onClickQa: () -> Unit,
    onItemAction: (ExposureItemAction) -> Unit,
) {
    // Everything is in one non-scrolling Column, 12 dp apart, so a long slot list can run off the
    // bottom of the screen.
    Column(Modifier.fillMaxSize().background(Color.White).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            ActionText(stringResource(R.string.back), onClick = onClickBackNav)
            Text(stringResource(R.string.exposure_title), Modifier.weight(1f))
            ActionText("?", onClick = onClickEdu)
            ActionText(stringResource(R.string.exposure_month), onClick = onClickSetting)
        }
        // Each tab only reports its own value through onClickTab. Nothing here marks the current
        // tab, and the view only switches when the caller passes a new expoTabsMode.
        Row {
            ActionText(stringResource(R.string.exposure_tab_apply)) { onClickTab(ExposureTimeSlot.ExposureApplication) }
            ActionText(stringResource(R.string.exposure_tab_records)) { onClickTab(ExposureTimeSlot.ExposureRecord) }
        }
        // ExposureTimeSlot has just two objects, so the else branch is always the record list.
        if (expoTabsMode == ExposureTimeSlot.ExposureApplication) {
            // The level shows its enum constant name, such as Standard. The deposit uses
            // Double.toString, so a deposit of 50 shows as 50.0.
            Text(stringResource(R.string.exposure_level_deposit, exposureInfo.level.name, exposureInfo.deposit.toString()))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // YearMonth handles the year boundary: stepping back from January gives December
                // of the year before. Only onCalenderMonthChanged is called, and the caller passes
                // the new month back.
                ActionText("<") { onCalenderMonthChanged(currentCalendarMonth.minusMonths(1)) }
                Text(currentCalendarMonth.toString())
                ActionText(">") { onCalenderMonthChanged(currentCalendarMonth.plusMonths(1)) }
            }
            // The month's days, a week a row; the chosen day is marked.
            (1..currentCalendarMonth.lengthOfMonth()).chunked(7).forEach { week ->
                Row {
                    // The weeks are chunks of seven counted from day 1, not calendar weeks. A
                    // 31-day month gives four full rows and a last row of 29 to 31. Every day cell
                    // is clickable.
                    week.forEach { day ->
                        val date = currentCalendarMonth.atDay(day)
                        // A day is marked only when it equals selectedDate, so no day is marked
                        // while selectedDate is null.
                        Text(
                            day.toString(),
                            Modifier.width(40.dp).background(if (date == selectedDate) AppColors.ButtonBackground else Color.Transparent)
                                .clickable { onDateSelected(date) }.padding(8.dp),
                            color = if (date == selectedDate) Color.White else Color.Black,
                        )
                    }
                }
            }
            // The slots are exposureInfo.timeSlots as passed in; this code does not filter them by
            // the chosen date. Each slot reports its list position to onTimeSlotSelected.
            // toTimeSlot also uses that position as the slot id, so the index and the id match.
            if (selectedDate != null) {
                exposureInfo.timeSlots.forEachIndexed { index, slot ->
                    Text(
                        slot.label(),
                        Modifier.fillMaxWidth().background(if (index == selectedTimeSlotIndex) Color(0xFFE3E8FF) else Color(0xFFF4F4F6))
                            .clickable { onTimeSlotSelected(index) }.padding(12.dp),
                    )
                }
            }
            // showExposureCard is decided by the caller; this code does not check it against
            // selectedDate or selectedTimeSlotIndex.
            if (showExposureCard) {
                Row(Modifier.fillMaxWidth().background(Color(0xFFF4F4F6)).padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                    // With no chosen slot the index becomes -1, and getOrNull returns null, so the
                    // slot part is empty. An index past the end does the same; for example, index
                    // 5 in a three-slot list also gives an empty label.
                    Text("$selectedDate ${exposureInfo.timeSlots.getOrNull(selectedTimeSlotIndex ?: -1)?.label().orEmpty()}", Modifier.weight(1f))
                    // Apply is greyed out and ignores taps while isLoading is true. It sends only
                    // ExposureItemAction.Apply, so the caller must already hold the chosen date
                    // and slot.
                    ActionText(stringResource(R.string.exposure_apply), enabled = !isLoading) { onItemAction(ExposureItemAction.Apply) }
                }
            }
            // The Q&A link appears only on the application tab, under the card.
            ActionText(stringResource(R.string.exposure_qa), onClick = onClickQa)
        } else {
            // Reading courseList[index] lets Paging fetch further pages as rows come into view. A
            // null slot means the page has not loaded yet, and return@items leaves that row empty.
            LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                items(courseList.itemCount) { index ->
                    val record = courseList[index] ?: return@items
                    Row(Modifier.fillMaxWidth().background(Color(0xFFF4F4F6)).padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                        // For example, a record from 09:00 to 10:30 with status Applied shows its
                        // calendar day, then 09:00-10:30 Applied. A null status leaves the status
                        // part empty.
                        Text("${record.date.toLocalDate()} ${slotTime.format(record.startTime)}-${slotTime.format(record.endTime)} ${record.status?.name.orEmpty()}", Modifier.weight(1f))
                        // Cancel appears only for the Applied status; any other status, or null,
                        // shows no button.
                        if (record.status == com.pk.data.serialize.powerful_exposure.NetworkPowerfulExposureRecordStatus.Applied) {
                            ActionText(stringResource(R.string.exposure_cancel)) { onItemAction(ExposureItemAction.Cancel(record)) }
                        }
                    }
                }
            }
        }
    }
}

/** Picks a month: the previous, this or the next of [currentCalendarMonth]. */
@Composable
fun PowerfulExposureCalendarDialog(currentCalendarMonth: YearMonth, onMonthChanged: (YearMonth) -> Unit, onDismiss: () -> Unit) {
    // Choosing a month only calls onMonthChanged and does not close the dialog. Hiding it is up to
    // the caller's state or to onDismiss.
    Dialog(onDismissRequest = onDismiss) {
        Column(Modifier.background(Color.White).padding(16.dp)) {
            listOf(currentCalendarMonth.minusMonths(1), currentCalendarMonth, currentCalendarMonth.plusMonths(1)).forEach { month ->
                ActionText(month.toString()) { onMonthChanged(month) }
            }
        }
    }
}

/** The deposit popup: the date, the slot and the deposit taken, with Deposit and Cancel. */
@Composable
fun OneDepositPopupUi(date: LocalDate, timeSlot: RemoteAvailableTimeSlot?, amount: Double, onClickDeposit: () -> Unit, onDismiss: () -> Unit) {
    // A null timeSlot leaves only the date in the message. The amount uses Double.toString.
    // Deposit only calls onClickDeposit and does not close the popup itself.
    Dialog(onDismissRequest = onDismiss) {
        Column(Modifier.background(Color.White).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringResource(R.string.exposure_deposit_message, "$date ${timeSlot?.label().orEmpty()}", amount.toString()))
            Row {
                ActionText(stringResource(R.string.exposure_deposit), onClick = onClickDeposit)
                // Cancel shares onDismiss with a tap outside and with Back, so all three close the
                // popup the same way.
                ActionText(stringResource(android.R.string.cancel), onClick = onDismiss)
            }
        }
    }
}

/** A booked exposure's cancel dialog: cancelling goes through customer service. */
@Composable
fun FastReplyApplicationCancelDialog(exposureApplyCancelDialogProps: TimedItem, onClickCustomer: () -> Unit, onDismiss: () -> Unit) {
    // The message shows only the record's calendar day, taken from date.toLocalDate(). The
    // customer service button calls onClickCustomer and does not dismiss the dialog itself.
    Dialog(onDismissRequest = onDismiss) {
        Box(Modifier.background(Color.White).padding(16.dp)) {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(stringResource(R.string.exposure_cancel_message, exposureApplyCancelDialogProps.date.toLocalDate().toString()))
                Row {
                    ActionText(stringResource(R.string.exposure_customer_service), onClick = onClickCustomer)
                    ActionText(stringResource(android.R.string.cancel), onClick = onDismiss)
                }
            }
        }
    }
}
