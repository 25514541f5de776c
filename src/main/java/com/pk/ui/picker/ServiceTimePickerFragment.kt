/*
 * Lets the user build an appointment from a day picked in DateSelector and a half-hour time of
 * day, then hands the combined LocalDateTime to binding and closes. Three remembered states carry
 * the choice: selectedDate from the date row, selectedTime from the nested slot sheet, and
 * showSheet, which the time text sets to open that sheet and each close path clears. The confirm
 * button reads both values only when it is tapped, and binding is nulled in onDestroyView.
 */
package com.pk.ui.picker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pk.playone.R
import com.pk.ui.interop.ComposeBottomSheetDialogFragment
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import unnamed.AppColors
import unnamed.BasicSheetDialog
import unnamed.DateSelector
import unnamed.DialogSheetProperties
import unnamed.IconPosition
import unnamed.IconText
import unnamed.PrimaryButton
import unnamed.ServiceTimeCallback
import unnamed.SheetStyle
import unnamed.VerticalSpacer

class ServiceTimePickerFragment : ComposeBottomSheetDialogFragment() {

    var binding: ServiceTimeCallback? = null

    @Composable
    override fun composeContent() {
        val showSheet = remember { mutableStateOf(false) }
        // Start at the next full or half hour
        val selectedTime = remember {
            // At 14:10 this adds 20 minutes to give 14:30, and at 14:45 it adds 15 to give 15:00.
            // Seconds are kept. From 23:30 on, the result rolls into the next day, but confirm
            // uses only its time of day.
            mutableStateOf(LocalDateTime.now().let { if (it.minute >= 30) it.plusMinutes(60L - it.minute) else it.plusMinutes(30L - it.minute) })
        }
        // Defaults to today, so confirming without touching the day row pairs today's date with
        // the rounded time, even when that rounding crossed midnight.
        val selectedDate = remember { mutableStateOf(LocalDate.now()) }

            Column(
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 10.dp)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.appointment_time),
                    color = AppColors.TitleText,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium
                )
                VerticalSpacer(10.dp)
                // Each day is labelled month-day, so March 7 shows as 03-07, and each pick
                // replaces selectedDate.
                DateSelector(
                    { day -> day.format(DAY_FORMAT) },
                    onDateSelected = { day -> selectedDate.value = day }
                )
                Row(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                    Text(
                        stringResource(R.string.time),
                        Modifier.weight(1f),
                        color = AppColors.TitleText,
                        fontSize = 16.sp
                    )
                    // Shows the chosen time as hours and minutes; tapping it sets showSheet, which
                    // opens the slot sheet on the next recomposition.
                    IconText(
                        2131231312,
                        8.dp,
                        selectedTime.value.format(TIME_FORMAT),
                        TextStyle(color = AppColors.ValueText, fontSize = 16.sp),
                        Modifier.clickable { showSheet.value = true },
                        IconPosition.End,
                        20.dp
                    )
                }
                VerticalSpacer(30.dp)

            PrimaryButton(
                stringResource(R.string.confirm),
                {
                    // The picked day with the picked time of day goes to the callback, then the
                    // sheet closes (FragmentActionLambda case 20 has no file).
                    binding?.onServiceTimeConfirmed(LocalDateTime.of(selectedDate.value, selectedTime.value.toLocalTime()))
                    dismissAllowingStateLoss()
                },
                Modifier.fillMaxWidth().padding(horizontal = 14.dp),
                enabled = true,
                cornerRadius = 10.dp
            )
        }
        // The dismiss lambda clears showSheet, so closing the sheet without tapping a slot leaves
        // selectedTime as it was.
        if (showSheet.value) {
            BasicSheetDialog(
                { showSheet.value = false },
                properties = DialogSheetProperties(false, SheetStyle(0L), null),
            ) {
                // The times of day, half an hour apart (ComposableContentLambda case 22 is another
                // class's): a tap picks one and closes the sheet.
                LazyColumn(Modifier.padding(vertical = 8.dp)) {
                    // 48 slots of 30 minutes cover one day: slot 0 is 00:00, slot 19 is 09:30 and
                    // slot 47 is 23:30.
                    items(48) { slot ->
                        val time = LocalTime.MIDNIGHT.plusMinutes(30L * slot)
                        Text(
                            time.format(TIME_FORMAT),
                            Modifier.fillMaxWidth().clickable {
                                // with replaces the whole time of day, dropping any seconds kept
                                // by the initial rounding; the date part does not matter because
                                // confirm takes only toLocalTime.
                                selectedTime.value = selectedTime.value.with(time)
                                showSheet.value = false
                            }.padding(12.dp),
                            fontSize = 16.sp,
                        )
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
    }

/**
 * Month-day pattern for the day labels.
 */
private val DAY_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("MM-dd")
/**
 * 24-hour pattern, so half past two in the afternoon shows as 14:30 in both the time text and the
 * slot list.
 */
private val TIME_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")
