package unnamed

import com.pk.feature.login.account_setup.model.AccountSetupType
import kotlinx.coroutines.flow.update

/**
 * Validates the password, signs up, stores the auth data and marks the user signed in.
 */
private suspend fun PreferencesViewModel.runAccountSetup(setupType: AccountSetupType, authCode: String) {
    val stateValue = uiState.value
    val accountNamePreferenceState = stateValue.accountState
    val accountPasswordPreferenceState = stateValue.passwordState

    // Length is counted in characters, so 7 characters is rejected and 8 passes; no request is
    // sent when it fails.
    if (accountPasswordPreferenceState.snapshot().text.length < 8) {
        events.emitSuspend(AccountSetupValidateEvent.AccountPwInvalid)
        return
    }

    uiState.update { it.copy(loading = false, isUserGuideEnabled = true) }

    // A saved invite id is sent with the request and cleared only after signup returns, so a
    // failed signup keeps it.
    val inviteUserId = preferences.getString("app.invite_user_id", null)
    AppLogger.debug("signUp type ${setupType}, authCode ***, inviteUserId: $inviteUserId")

    // Both branches send the same username and password; only the phone branch sends a country.
    val requestData = when (setupType) {
        is AccountSetupType.PhoneNumber -> {
            SignUpRequest(
                country = setupType.country,
                phone = setupType.value,
                verifyCode = authCode,
                username = accountNamePreferenceState.snapshot().text.toString(),
                password = accountPasswordPreferenceState.snapshot().text.toString(),
                inviteUserId = inviteUserId,
            )
        }
        is AccountSetupType.Email -> {
            SignUpRequest(
                email = setupType.value,
                verifyCode = authCode,
                username = accountNamePreferenceState.snapshot().text.toString(),
                password = accountPasswordPreferenceState.snapshot().text.toString(),
                inviteUserId = inviteUserId,
            )
        }
    }

    // If this throws, the later steps are skipped and the loading flags are not reset.
    val authData = localStore.signUp(requestData).data

    SharedPreferencesExt.putString(preferences, "app.invite_user_id", null)
    eventSink.save(authData)

    val userMe = analyticsTracker.userApi.getUserMe()
    AppLogger.debug("userMe $userMe")

    // Signed-in state is set only after the auth data is saved and the user profile is fetched.
    eventSink.authState.value = SignedInState

    configSource.events.post(TrackEvent(name = "af_complete_registration", params = mapOf("af_registration_method" to "general")))

    events.emitSuspend(AccountSetupValidateEvent.SubmitSuccess)

    uiState.update { it.copy(loading = false, isUserGuideEnabled = false) }
}
