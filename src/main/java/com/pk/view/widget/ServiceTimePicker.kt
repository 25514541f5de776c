/*
 * Shows three wheels for a day offset, an hour and a half-hour slot, and starts them on the next
 * half-hour slot after the current time. The confirm button passes the chosen values to the
 * callback given to setOnTimeSelectedListener. The cancel button dismisses the dialog held by the
 * action given to setDismissAction. Neither button does anything until its setter has been called.
 */
package com.pk.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.pk.playone.R
import com.pk.view.databinding.ViewServiceTimePickerBinding
import com.pk.view.styleNumberPicker
import dialog.DismissAction
import java.util.Calendar
import timepicker.ServiceTimeDialog
import timepicker.TimeSelectedCallback

class ServiceTimePicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs, 0) {

    //region PRIVATE
    private val binding =
        ViewServiceTimePickerBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.view_service_time_picker, this, false)
                .also { addView(it) }
        )

    private var timeListener: TimeSelectedCallback? = null

    private var dialogListener: DismissAction? = null
    //endregion

    init {
        binding.cancelButton.setOnClickListener {
            // The cast requires the dialog behind the action to be a ServiceTimeDialog.
            dialogListener?.let { (it.dialog as ServiceTimeDialog).dismissAllowingStateLoss() }
        }
        // Reports the day index and the hour 0–23, and turns the minute wheel's index 0 or 1 into
        // minute 0 or 30.
        binding.confirmButton.setOnClickListener {
            timeListener?.onTimeSelected(
                binding.datePicker.value,
                binding.hourPicker.value,
                binding.minutePicker.value * 30
            )
        }

        // Preselects the next half hour slot
        val currentCalendar = Calendar.getInstance()
        // This is 1 when the current minute is 30 or later, which rolls the hour forward. At 14:40
        // it is 1, so the selection becomes 15:00. At 14:10 it is 0, so the selection becomes
        // 14:30.
        val minuteValue =
            currentCalendar.let { if (it.get(Calendar.MINUTE) >= 30) 1 else 0 }
        val hourValue =
            currentCalendar.let { calendar ->
                calendar.get(Calendar.HOUR_OF_DAY) + minuteValue
            }

        val minuteValues = (0..59 step 30).map { "%02d".format(it) }.toTypedArray()
        binding.minutePicker.run {
            displayedValues = minuteValues
            minValue = 0
            maxValue = minuteValues.lastIndex
            styleNumberPicker(this)
            value = if (minuteValue == 0) 1 else 0
        }

        val hourValues = (0..23).map { "%02d".format(it) }.toTypedArray()
        binding.hourPicker.run {
            displayedValues = hourValues
            minValue = 0
            maxValue = hourValues.lastIndex
            styleNumberPicker(this)
            // At 23:45 the hour is 24, so this wheel shows 00 and the day wheel below moves to
            // index 1.
            value = hourValue % 24
        }

        binding.datePicker.run {
            val dates = resources.getStringArray(R.array.readable_date_offset)
            wrapSelectorWheel = false
            displayedValues = dates
            minValue = 0
            maxValue = dates.lastIndex
            styleNumberPicker(this)
            // Rolling past midnight moves the selection to the next day
            value = if (hourValue >= 24) 1 else 0
        }
    }

    fun setOnTimeSelectedListener(listener: TimeSelectedCallback) {
        timeListener = listener
    }

    fun setDismissAction(listener: DismissAction) {
        dialogListener = listener
    }

    fun interface TimeSelectionListener {
        fun onTimeSelected(dateOffset: Int, hour: Int, minute: Int)
    }
}
