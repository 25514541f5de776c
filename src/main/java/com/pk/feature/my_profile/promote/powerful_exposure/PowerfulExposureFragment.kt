package com.pk.feature.my_profile.promote.powerful_exposure

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import unnamed.CancelDialogShown
import unnamed.CoursePickerExposureRouter
import unnamed.CoursePickerViewModel
import unnamed.DepositDialogShown
import unnamed.DepositedStatus
import unnamed.ExposureTimeSlot
import unnamed.FastReplyApplicationCancelDialog
import unnamed.GachaViewModelProvider
import unnamed.ObserveEvents
import unnamed.OneDepositPopupUi
import unnamed.PowerfulExposureCalendarDialog
import unnamed.PowerfulExposureContent
import unnamed.WebNavigator
import unnamed.items

class PowerfulExposureFragment : Hilt_PowerfulExposureFragment() {

    @Inject
    lateinit var gachaViewModelProvider: GachaViewModelProvider

    @Inject
    lateinit var navigator: WebNavigator

    @Inject
    lateinit var exposureRouter: CoursePickerExposureRouter

    @Composable
    override fun composeContent() {
        val vm = hiltViewModel<CoursePickerViewModel>()
        val uiState = vm.state.collectAsStateWithLifecycle()
        val items = vm.pagedData.items()
        // The tab choice is local Compose state. remember keeps it across recomposition, but it is
        // not saved, so it goes back to ExposureApplication when the fragment's composition is
        // recreated. The event handler reads it at the moment each event arrives.
        var expoTabsMode by remember { mutableStateOf<ExposureTimeSlot>(ExposureTimeSlot.ExposureApplication) }

        // This flag only controls whether the calendar dialog is shown. It is read and written
        // through .value because it is held as the state object itself.
        var showCalendarDialog = remember { mutableStateOf(false) }

        ObserveEvents(vm::uiEvent) { event ->
            navigator.handleUiEvent(event, items, expoTabsMode)
        }

        // The exposure card appears only when nothing is deposited yet and both a date and a time
        // slot are chosen. If either selection is null, the card stays hidden.
        PowerfulExposureContent(
            isLoading = uiState.value.isLoading,
            showExposureCard = uiState.value.exposureInfo.deposit !is DepositedStatus && uiState.value.selectedDate != null && uiState.value.selectedTimeSlotIndex != null,
            expoTabsMode = expoTabsMode,
            currentCalendarMonth = uiState.value.currentCalendarMonth,
            selectedDate = uiState.value.selectedDate,
            selectedTimeSlotIndex = uiState.value.selectedTimeSlotIndex,
            exposureInfo = uiState.value.exposureInfo,
            courseList = items,
            onClickBackNav = { navigator.navigateBack(lifecycleScope) },
            onClickTab = {
                expoTabsMode = it
            },
            onClickEdu = { navigator.openExposureEdu(lifecycleScope) },
            onClickSetting = {
                showCalendarDialog.value = true
            },
            onCalenderMonthChanged = vm::setCalendarMonth,
            onDateSelected = vm::selectExposureDate,
            onTimeSlotSelected = vm::selectExposureTimeSlot,
            onClickQa = { vm.goExposureCourseQa() },
            onItemAction = { action ->
                vm.handleItemAction(action)
            },
        )

        // The dialog closes after any month pick or dismissal, and the chosen month is sent to the
        // view model first.
        if (showCalendarDialog.value) {
            PowerfulExposureCalendarDialog(
                currentCalendarMonth = uiState.value.currentCalendarMonth,
                onMonthChanged = { month ->
                    vm.setCalendarMonth(month)
                    showCalendarDialog.value = false
                },
                onDismiss = {
                    showCalendarDialog.value = false
                },
            )
        }

        // 扣點彈窗
        val deposit = uiState.value.deposit
        // The deposit popup is driven entirely by view-model state. Dismissing it goes through the
        // view model, so the state changes and the popup leaves the composition.
        if (deposit is DepositDialogShown) {
            OneDepositPopupUi(
                date = deposit.date,
                timeSlot = deposit.timeSlot,
                amount = deposit.amount,
                onClickDeposit = {
                    vm.onClickDeposit(deposit)
                },
                onDismiss = {
                    vm.dismissDepositDialog()
                },
            )
        }

        // 取消估訂彈窗
        val cancelDialog = uiState.value.applicationCancelDialogState
        // The cancel dialog is driven by view-model state in the same way. The shown state is
        // passed back on the customer tap so the view model can act on its props.
        if (cancelDialog is CancelDialogShown) {
            FastReplyApplicationCancelDialog(
                exposureApplyCancelDialogProps = cancelDialog.props,
                onClickCustomer = {
                    vm.onClickCustomer(cancelDialog)
                },
                onDismiss = {
                    vm.dismissApplicationCancelDialog()
                }
            )
        }

    }

}
