/*
 * Checks the password length, builds a sign-up request from either a phone number or an email,
 * submits it, stores the returned auth data and then marks the user signed in. The loading flag is
 * raised before the network calls and lowered only after the success event is sent.
 */
package unnamed

import com.pk.feature.login.account_setup.model.AccountSetupType
import kotlinx.coroutines.flow.update
import com.pk.data.network.request.SignUpRequest

internal suspend fun PreferencesViewModel.runAccountSetup(setupType: AccountSetupType, authCode: String) {
    val stateValue = uiState.value
    val accountNamePreferenceState = stateValue.accountState
    val accountPasswordPreferenceState = stateValue.passwordState

    // Passwords shorter than 8 characters stop here with a validation event, before any loading
    // state or network call. For example, a 7-character password never reaches signUp.
    if (accountPasswordPreferenceState.text.length < 8) {
        events.send(AccountSetupValidateEvent.AccountPwInvalid)
        return
    }

    _uiState.update { it.copy(loading = true, isUserGuideEnabled = true) }

    // The stored invite id may be null and is sent as is. It is cleared only after signUp returns,
    // so if signUp throws, the id stays stored.
    val inviteUserId = preferences.getString("app.invite_user_id", null)
    AppLogger.debug("signUp type ${setupType}, authCode ***, inviteUserId: $inviteUserId")

    // Both branches send the code, name, password and invite id. Only the phone branch also sends
    // a country.
    val requestData = when (setupType) {
        is AccountSetupType.PhoneNumber -> {
            SignUpRequest(
                country = setupType.country,
                phone = setupType.value,
                verifyCode = authCode,
                username = accountNamePreferenceState.text.toString(),
                password = accountPasswordPreferenceState.text.toString(),
                inviteUserId = inviteUserId,
            )
        }
        is AccountSetupType.Email -> {
            SignUpRequest(
                email = setupType.value,
                verifyCode = authCode,
                username = accountNamePreferenceState.text.toString(),
                password = accountPasswordPreferenceState.text.toString(),
                inviteUserId = inviteUserId,
            )
        }
    }

    val authData = localStore.signUp(requestData).data

    preferences.edit().putString("app.invite_user_id", null).apply()
    eventSink.save(authData)

    // The auth data is saved before this profile fetch, and the signed-in state is set only after
    // it returns.
    val userMe = analyticsTracker.service.fetchProfile()
    AppLogger.debug("userMe $userMe")

    eventSink.authState.value = SignedInState

    // trySend does not suspend, and its result is ignored, so an event that cannot be sent is
    // dropped without failing the sign-up.
    configSource.eventChannel.trySend(AppsFlyerEvent("af_complete_registration", mapOf("af_registration_method" to "general")))

    events.send(AccountSetupValidateEvent.SubmitSuccess)

    _uiState.update { it.copy(loading = false, isUserGuideEnabled = false) }
}
