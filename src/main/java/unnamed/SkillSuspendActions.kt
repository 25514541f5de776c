/*
 * Suspend helpers for three owners. One checks free-trial eligibility, one submits a phone number
 * with an SMS code, and one sends a pulse-animation choice for a PK invitation. Each reads and
 * updates its owner's state flow, calls the owner's stores or API, and then emits a one-off event
 * on the owner's event stream.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

// region UserSkillViewModel
private suspend fun initFreeTrial(vm: UserSkillViewModel, force: Boolean) {
    val userMe = vm.navigator.source.prefetch()
    if (userMe == null) {
        ExceptionThrower.illegalState("init useFreeTrial but userMe == null")
        return
    }

    vm.state.update {
        it.copy(isFreeTrialAvailable = !userMe.freeTrialUsed)
    }
    // The available flag is set before this check. When not forced, a user who has already used
    // the trial stops here; forcing skips only this return.
    if (!force && userMe.freeTrialUsed) {
        return
    }
    // The stored flag is read on the profile cache dispatcher. A true flag means no FreeTrialEvent
    // is emitted.
    val freeTrialFlag = withContext(vm.profileCache.dispatcher) { vm.loadFreeTrialFlag() }
    if (freeTrialFlag) {
        return
    }
    delay(300.milliseconds)
    vm.events.emitSuspend(FreeTrialEvent)
}

// endregion UserSkillViewModel

// region SkillStepViewModel
private suspend fun submitPhone(vm: SkillStepViewModel) {
    // Nothing is submitted without a selected region. An empty SMS code also returns before
    // loading is shown.
    val region = vm.state.value.phoneRegion ?: return
    val phone = vm.state.value.phoneNumber
    val smsCode = vm.state.value.smsCode
    if (smsCode.text.isEmpty()) {
        return
    }
    vm.state.update { it.copy(loading = true) }
    var isFirstLogin = false
    // Binding sends the phone through the user store. Register calls the API with any stored
    // invite user id, which may be null, stores the returned auth data, refreshes the source, and
    // then marks the holder LoggedIn.
    when (vm.kind) {
        JoinKind.Binding -> {
            vm.userStore.sendSms(
                SetPhoneRequest(
                    number = region.regionCode,
                    phone = phone.text.toString(),
                    code = smsCode.text.toString(),
                )
            )
            vm.navigator.source.refresh()
        }
        JoinKind.Register -> {
            val inviteUserId = vm.prefs.getString("app.invite_user_id", null)
            val resp = vm.api.register(
                RegisterRequest(
                    phone.text.toString(),
                    region.regionCode,
                    smsCode.text.toString(),
                    inviteUserId = inviteUserId,
                )
            )
            // A null isFirstLogin counts as false.
            isFirstLogin = resp.data.isFirstLogin == true
            vm.authHolder.set(resp.data)
            vm.navigator.source.refresh()
            vm.authHolder.state.value = LoggedIn
        }
    }
    // Any held job is cancelled before loading clears and Finished carries the first-login result.
    vm.job?.cancel()
    vm.state.update { it.copy(loading = false) }
    vm.eventChannel.emitSuspend(UiNavigationEvent.Finished(isFirstLogin))
}
// endregion SkillStepViewModel

// region channel presenter

private suspend fun ChannelPresenter.pulse(pulseAnimation: Boolean) {
    state.update { it.copy(loading = true) }
    val invitationPkId = state.value.invitationPkId
    if (invitationPkId == null) {
        ExceptionThrower.illegalState("invitationPkId must not be null")
        return
    }
    multiRole.pulseAnimation(invitationPkId, pulseAnimation)
    state.update { it.copy(loading = false, isPkConfirmDialogShowing = false) }
    // The confirm dialog is hidden whichever choice is sent. Only a true choice also emits
    // DismissEvent.
    if (pulseAnimation) {
        events.emitSuspend(DismissEvent)
    }
}
