package com.pk.ui.picker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pk.playone.R
import com.pk.ui.interop.ComposeBottomSheetDialogFragment
import java.time.LocalDate
import java.time.LocalDateTime
import unnamed.AppColors
import unnamed.BasicSheetDialog
import unnamed.ComposableContentLambda
import unnamed.DateSelector
import unnamed.DateUtils
import unnamed.DialogSheetProperties
import unnamed.FragmentActionLambda
import unnamed.IconPosition
import unnamed.IconText
import unnamed.PrimaryButton
import unnamed.ServiceTimeCallback
import unnamed.SheetStyle
import unnamed.SingleArgLambda
import unnamed.StateActionLambda
import unnamed.StateSetterLambda
import unnamed.VerticalSpacer
import unnamed.xm5
import unnamed.yd7

class ServiceTimePickerFragment : ComposeBottomSheetDialogFragment() {

    var binding: ServiceTimeCallback? = null

    @Composable
    override fun composeContent() {
        val showSheet = remember { mutableStateOf(false) }
        // Start at the next full or half hour
        val selectedTime = remember {
            // Rounds up to the next full or half hour, e.g. 14:10 becomes 14:30 and 14:45 becomes
            // 15:00. Seconds are kept, and exactly 14:00 moves to 14:30 rather than staying.
            mutableStateOf(LocalDateTime.now().let { if (it.minute >= 30) it.plusMinutes(60L - it.minute) else it.plusMinutes(30L - it.minute) })
        }
        // Date and time are held separately; the confirm action receives both states, so the
        // time's own date part may differ from the chosen date.
        val selectedDate = remember { mutableStateOf(LocalDate.now()) }

            Column(
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 10.dp)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = yd7.o
            ) {
                Text(
                    text = stringResource(R.string.appointment_time),
                    color = AppColors.TitleText,
                    fontSize = 18.sp,
                    fontWeight = xm5.i
                )
                VerticalSpacer(10.dp, null)
                DateSelector(
                    remember { SingleArgLambda(3) },
                    onDateSelected = remember { StateSetterLambda(selectedDate, 7) }
                )
                Row(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                    Text(
                        stringResource(R.string.time),
                        Modifier.weight(1f),
                        color = AppColors.TitleText,
                        fontSize = 16.sp
                    )
                    IconText(
                        2131231312,
                        8.dp,
                        DateUtils.formatDateTime(selectedTime.value),
                        TextStyle(color = AppColors.ValueText, fontSize = 16.sp),
                        Modifier.clickable(onClick = remember { StateActionLambda(showSheet, 22) }),
                        IconPosition.End,
                        20.dp
                    )
                }
                VerticalSpacer(30.dp, null)

            PrimaryButton(
                stringResource(R.string.confirm),
                remember(this) {
                    // Keyed only on this; the state objects are stable across recompositions, so
                    // the action always reads their current values.
                    FragmentActionLambda(this, selectedDate, selectedTime, 20)
                },
                Modifier.fillMaxWidth().padding(horizontal = 14.dp),
                cornerRadius = 10.dp
            )
        }
        // The time sheet is composed only while showSheet is true; its dismiss action and content
        // both receive showSheet, so they can hide it again.
        if (showSheet.value) {
            BasicSheetDialog(
                remember { StateActionLambda(showSheet, 23) },
                properties = DialogSheetProperties(false, SheetStyle(0L), null),
                content = ComposableContentLambda(22, selectedTime, showSheet)
            )
        }
    }

    override fun onDestroyView() {
        // Dropped with the view so the result callback cannot be held past this view.
        binding = null
        super.onDestroyView()
    }
    }
