/*
 * Hosts the powerful exposure screen. CoursePickerViewModel supplies the screen state and a paged
 * course list, which PowerfulExposureContent renders along with tab and calendar-dialog flags held
 * in composition. One-shot events refresh the list, open help or customer-service pages built from
 * urlBuilder's current session links, or show message dialogs. The deposit popup and the
 * application cancel dialog are driven only by view-model state: each is shown while its state is
 * the shown type, and it closes when the view model changes that state.
 */
package com.pk.feature.my_profile.promote.powerful_exposure

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.compose.collectAsLazyPagingItems
import javax.inject.Inject
import unnamed.ChargeNavigator as GachaViewModelProvider
import unnamed.CollectEvents as ObserveEvents
import unnamed.CoursePickerAppliedEvent
import unnamed.CoursePickerCourseQaEvent
import unnamed.CoursePickerCustomerServiceEvent
import unnamed.CoursePickerErrorEvent
import unnamed.CoursePickerSessionEvent
import unnamed.CoursePickerViewModel
import unnamed.DateSelection as DepositDialogShown
import unnamed.ExposureTimeSlot
import unnamed.FastReplyApplicationCancelDialog
import unnamed.OneDepositPopupUi
import unnamed.PowerfulExposureCalendarDialog
import unnamed.PowerfulExposureContent
import unnamed.UrlBuilder
import unnamed.VisibleRecord as CancelDialogShown
import unnamed.WebNavigator
import unnamed.showAlertDialog

class PowerfulExposureFragment : Hilt_PowerfulExposureFragment() {

    @Inject
    lateinit var gachaViewModelProvider: GachaViewModelProvider

    // The Hilt base sets the web navigator and the URL builder under these names (the
    // fragment has no navigator or exposureRouter; handleUiEvent, navigateBack, openExposureEdu
    // and CoursePickerExposureRouter have no file).
    @Inject
    lateinit var webNavigator: WebNavigator

    @Inject
    lateinit var urlBuilder: UrlBuilder

    @Composable
    override fun composeContent() {
        val vm = hiltViewModel<CoursePickerViewModel>()
        val uiState = vm.state.collectAsStateWithLifecycle()
        // Collecting the paging flow into LazyPagingItems is what lets the applied event call
        // refresh() on it later.
        val items = vm.pagedData.collectAsLazyPagingItems()
        // The selected tab lives only in remember, not in the view model, so it goes back to
        // ExposureApplication whenever this composition is disposed and rebuilt.
        var expoTabsMode by remember { mutableStateOf<ExposureTimeSlot>(ExposureTimeSlot.ExposureApplication) }

        // The variable holds the MutableState object itself, so the flag is read and written
        // through value.
        var showCalendarDialog = remember { mutableStateOf(false) }

        // Links are read from the current session each time an event arrives. A missing session or
        // field passes null to resolveUrl.
        ObserveEvents({ vm.uiEvent }) { event ->
            val links = urlBuilder.currentSession()?.nativeLinkData
            // Any event not matched by these branches is ignored.
            when (event) {
                // After an application is made, refresh reloads the paged course list.
                CoursePickerAppliedEvent -> items.refresh()
                // The course QA event and the edu button both resolve exposureInstruction, so they
                // open the same page.
                CoursePickerCourseQaEvent -> webNavigator.openWebPage(requireContext(), urlBuilder.resolveUrl(links?.exposureInstruction))
                CoursePickerCustomerServiceEvent -> webNavigator.openWebPage(requireContext(), urlBuilder.resolveUrl(links?.customerServiceUrl))
                is CoursePickerErrorEvent -> showAlertDialog(requireContext(), "", event.message)
                is CoursePickerSessionEvent -> showAlertDialog(requireContext(), "", event.message)
            }
        }

        // The exposure card needs both a selected date and a selected time slot index, and the
        // deposit popup must not be showing. For example, a date with no slot index keeps the card
        // hidden.
        PowerfulExposureContent(
            isLoading = uiState.value.isLoading,
            showExposureCard = uiState.value.applicationConfirmDialogState !is DepositDialogShown && uiState.value.selectedDate != null && uiState.value.selectedTimeSlotIndex != null,
            expoTabsMode = expoTabsMode,
            currentCalendarMonth = uiState.value.currentCalendarMonth,
            selectedDate = uiState.value.selectedDate,
            selectedTimeSlotIndex = uiState.value.selectedTimeSlotIndex,
            exposureInfo = uiState.value.exposureInfo,
            courseList = items,
            onClickBackNav = { parentFragmentManager.popBackStack() },
            onClickTab = {
                expoTabsMode = it
            },
            onClickEdu = { webNavigator.openWebPage(requireContext(), urlBuilder.resolveUrl(urlBuilder.currentSession()?.nativeLinkData?.exposureInstruction)) },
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

        // Picking a month updates the view model and also closes the dialog, while dismissing only
        // closes it.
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
        val deposit = uiState.value.applicationConfirmDialogState
        // The time slot is looked up by id in the current exposureInfo, so it is null if no listed
        // slot has deposit.slotId.
        if (deposit is DepositDialogShown) {
            OneDepositPopupUi(
                date = deposit.date,
                timeSlot = uiState.value.exposureInfo.timeSlots.firstOrNull { it.id == deposit.slotId },
                amount = deposit.deposit,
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
        // The dialog stays up until the view model clears this state. onClickCustomer hands the
        // shown state back to the view model.
        if (cancelDialog is CancelDialogShown) {
            FastReplyApplicationCancelDialog(
                exposureApplyCancelDialogProps = cancelDialog.record,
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
