package unnamed

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicSecureTextField
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.pk.data.serialize.OtpType
import com.pk.feature.login.api.model.BindingStatusData
import com.pk.feature.login.phone_binding.region_code.model.PhoneRegionData
import com.pk.model.CaptchaInfo
import com.pk.playone.R

// The sign-in screens' Compose content (no file in the tree holds it; written as source-level
// Compose on foundation calls, since material3's buttons need the material ripple, which is not
// served). Layout, colours and words are this build's own.

private val FieldShape = RoundedCornerShape(8.dp)
private val DisabledButton = Color(0xFFB0B4BF)

/** A screen's title bar: Back, then the title (the login screens, account security, the order screen). */
@Composable
internal fun TitleBar(title: String, onBack: () -> Unit) {
    Row(Modifier.fillMaxWidth().height(56.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(
            stringResource(R.string.back),
            Modifier.clip(FieldShape).clickable(onClick = onBack).padding(horizontal = 16.dp, vertical = 8.dp),
            color = AppColors.ButtonBackground,
        )
        Text(title, fontSize = 17.sp)
    }
}

@Composable
internal fun PrimaryButton(text: String, enabled: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Box(
        modifier.fillMaxWidth().height(44.dp).clip(FieldShape)
            .background(if (enabled) AppColors.ButtonBackground else DisabledButton)
            .clickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(text, color = Color.White)
    }
}

@Composable
internal fun InputField(state: TextFieldState, hint: String, secure: Boolean, tag: String) {
    val modifier = Modifier.fillMaxWidth().border(1.dp, Color(0xFFD0D3DA), FieldShape).padding(12.dp).testTag(tag)
    Column {
        Text(hint, fontSize = 12.sp, color = Color(0xFF6B7080))
        Spacer(Modifier.height(4.dp))
        if (secure) BasicSecureTextField(state, modifier) else BasicTextField(state, modifier)
    }
}

/**
 * The one-time-code screen (OtpValidationFragment): where the code went, the code field, sending
 * the code again once the countdown has ended, and the confirm button once a code is typed.
 */
@Composable
fun ValidationRow(
    uiState: OtpValidationUiState,
    onBackPressed: () -> Unit,
    onTryAgain: () -> Unit,
    onConfirmBtnClick: () -> Unit,
) {
    val byEmail = uiState.otpType == OtpType.EMAIL
    val sentTo = uiState.verifyCodeData?.let { if (byEmail) it.maskedEmail else it.maskedPhone }
        ?: (if (byEmail) uiState.email else uiState.phone).orEmpty()
    Column(Modifier.fillMaxSize()) {
        TitleBar(stringResource(R.string.otp_title), onBackPressed)
        Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Text(stringResource(R.string.otp_sent_to, sentTo))
            InputField(uiState.inputVerifyCode, stringResource(R.string.otp_code), secure = false, tag = "otpCode")
            if (uiState.isCountdownEnded) {
                Text(
                    stringResource(R.string.otp_send_again),
                    Modifier.clickable(enabled = !uiState.loading, onClick = onTryAgain),
                    color = AppColors.ButtonBackground,
                )
            }
            PrimaryButton(stringResource(R.string.confirm), uiState.hasInputCode && !uiState.loading, onConfirmBtnClick, Modifier.testTag("otpConfirm"))
        }
    }
}

/**
 * The e-mail verification step (EmailVerificationFragment): the address, sending the code (again
 * once the cooldown has ended), the code field and the confirm button once a code is typed.
 * [onTryAgain] resets the captcha check; nothing on this screen shows it yet.
 */
@Composable
fun EmailVerificationView(
    state: EmailVerificationUiState,
    onPositiveClick: () -> Unit,
    onVerify: () -> Unit,
    onBackPressed: () -> Unit,
    onTryAgain: () -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        TitleBar(stringResource(R.string.email_verification_title), onBackPressed)
        Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            InputField(state.email, stringResource(R.string.email_address), secure = false, tag = "email")
            PrimaryButton(
                if (state.coolingDown) stringResource(R.string.email_send_again_in, state.verifyCoolDown)
                else stringResource(R.string.email_send_code),
                state.emailValid && !state.coolingDown && !state.loading,
                onPositiveClick,
                Modifier.testTag("emailSend"),
            )
            InputField(state.verificationCode, stringResource(R.string.otp_code), secure = false, tag = "emailCode")
            PrimaryButton(
                stringResource(R.string.confirm),
                state.verificationCode.text.isNotEmpty() && !state.loading,
                onVerify,
                Modifier.testTag("emailConfirm"),
            )
        }
    }
}

/**
 * The security validation of a sign-in (SecurityValidationFragment): the sign-in code goes by
 * text message or by e-mail, each offered when the account has it bound.
 */
@Composable
fun LoginEmailBinding(
    data: BindingStatusData,
    onVerifyByPhone: () -> Unit,
    onVerifyByEmail: () -> Unit,
    onClose: () -> Unit,
) = SecurityValidationChoice(null, null, data.isPhoneBound, data.isEmailBound, onVerifyByPhone, onVerifyByEmail, onClose)

/**
 * The security validation of a password change: the code goes to the user's phone or e-mail,
 * each offered when the user has one.
 */
@Composable
fun LoginPhoneBinding(
    phone: String,
    email: String,
    onVerifyByPhone: () -> Unit,
    onVerifyByEmail: () -> Unit,
    onClose: () -> Unit,
) = SecurityValidationChoice(phone, email, phone.isNotEmpty(), email.isNotEmpty(), onVerifyByPhone, onVerifyByEmail, onClose)

@Composable
private fun SecurityValidationChoice(
    phone: String?,
    email: String?,
    phoneEnabled: Boolean,
    emailEnabled: Boolean,
    onVerifyByPhone: () -> Unit,
    onVerifyByEmail: () -> Unit,
    onClose: () -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        TitleBar(stringResource(R.string.security_validation_title), onClose)
        Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Text(stringResource(R.string.security_validation_hint))
            PrimaryButton(
                listOfNotNull(stringResource(R.string.security_validation_by_phone), phone).joinToString(" "),
                phoneEnabled,
                onVerifyByPhone,
                Modifier.testTag("byPhone"),
            )
            PrimaryButton(
                listOfNotNull(stringResource(R.string.security_validation_by_email), email).joinToString(" "),
                emailEnabled,
                onVerifyByEmail,
                Modifier.testTag("byEmail"),
            )
        }
    }
}

/**
 * The password reset's first step (PasswordResetVerificationFragment): the e-mail or the phone
 * with its region (switchable), sending the code (again once that channel's cooldown has ended),
 * the code field, marked when wrong, and the submit button once a code is typed.
 */
@Composable
fun PasswordResetVerificationScreen(
    state: PasswordResetVerificationViewState,
    onBack: () -> Unit,
    onRegionClick: () -> Unit,
    onSwitchClick: () -> Unit,
    onSend: () -> Unit,
    onSubmit: () -> Unit,
    onClose: () -> Unit,
) {
    val byEmail = state.verifyBy == PasswordResetVerifyBy.EMAIL
    val coolDown = if (byEmail) state.verifyEmailCoolDown else state.verifySmsCoolDown
    Column(Modifier.fillMaxSize()) {
        TitleBar(stringResource(R.string.password_reset_title), onBack)
        Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            if (byEmail) {
                InputField(state.emailState, stringResource(R.string.email_address), secure = false, tag = "resetEmail")
            } else {
                Text(
                    "+" + state.selectedRegion?.code.orEmpty(),
                    Modifier.clip(FieldShape).clickable(onClick = onRegionClick).padding(8.dp),
                    color = AppColors.ButtonBackground,
                )
                InputField(state.phoneNumberState, stringResource(R.string.phone_number), secure = false, tag = "resetPhone")
            }
            Text(
                stringResource(if (byEmail) R.string.password_reset_by_phone else R.string.password_reset_by_email),
                Modifier.clip(FieldShape).clickable(onClick = onSwitchClick).padding(8.dp),
                color = AppColors.ButtonBackground,
            )
            PrimaryButton(
                if (coolDown != 0) stringResource(R.string.email_send_again_in, coolDown) else stringResource(R.string.email_send_code),
                (if (byEmail) state.emailValid else state.phoneNumberValid) && coolDown == 0 && !state.loading,
                onSend,
                Modifier.testTag("resetSend"),
            )
            InputField(state.verificationCodeState, stringResource(R.string.otp_code), secure = false, tag = "resetCode")
            if (state.verificationCodeError) {
                Text(stringResource(R.string.verification_code_wrong), color = Color(0xFFD93025))
            }
            PrimaryButton(stringResource(R.string.confirm), state.verificationCodeState.text.isNotEmpty() && !state.loading, onSubmit)
            Text(
                stringResource(R.string.close),
                Modifier.clip(FieldShape).clickable(onClick = onClose).padding(8.dp),
                color = Color(0xFF6B7080),
            )
        }
    }
}

/**
 * The phone binding (PhoneBindingFragment), as the left-out hand-lowered screen
 * (`ComposeScreenContent.renderPhoneBinding`) lays it out: the title by mode, the region (a tap
 * opens the picker), the phone and the send button (a valid phone and no cool-down; the
 * cool-down's seconds while it runs), the phone format error, the code, and confirm (a valid phone
 * and a code). A sign-up by phone ([PhoneBindingType.Register]) can close.
 */
@Composable
fun PhoneBindingScreen(
    type: PhoneBindingType,
    state: PhoneBindingUiState,
    onBack: () -> Unit,
    onSend: () -> Unit,
    onSubmit: () -> Unit,
    onRegionClick: () -> Unit,
    onClose: () -> Unit,
) {
    val canSend = state.phoneNumberValid && !state.verifyCoolDownActive && !state.loading
    Column(Modifier.fillMaxSize()) {
        TitleBar("", onBack)
        Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Text(
                stringResource(if (type == PhoneBindingType.Binding) R.string.phone_binding_title else R.string.set_phone_number),
                fontSize = 28.sp,
                fontWeight = FontWeight.Bold,
            )
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(
                    state.selectedRegion?.let { stringResource(R.string.format_region_code, it.country, it.code) }.orEmpty(),
                    Modifier.clip(FieldShape).clickable(onClick = onRegionClick).padding(8.dp),
                    color = AppColors.ButtonBackground,
                )
                Box(Modifier.weight(1f)) {
                    InputField(state.phoneNumber, stringResource(R.string.phone_hint), secure = false, tag = "bindingPhone")
                }
                Text(
                    if (state.verifyCoolDownActive) stringResource(R.string.send_verify_code_cooling, state.verifyCoolDown) else stringResource(R.string.verify),
                    Modifier.clip(FieldShape).clickable(enabled = canSend, onClick = onSend).padding(8.dp).testTag("bindingSend"),
                    color = if (canSend) AppColors.ButtonBackground else DisabledButton,
                )
            }
            Text(
                if (state.phoneNumber.text.isNotEmpty() && !state.phoneNumberValid) stringResource(R.string.phone_format_error) else "",
                fontSize = 11.sp,
                color = Color(0xFFD93025),
            )
            InputField(state.smsCode, stringResource(R.string.verification_code_hint), secure = false, tag = "bindingCode")
            PrimaryButton(stringResource(R.string.confirm), state.phoneNumberAndSmsCodeValid && !state.loading, onSubmit, Modifier.testTag("bindingSubmit"))
            if (type == PhoneBindingType.Register) {
                Text(
                    stringResource(R.string.close),
                    Modifier.clip(FieldShape).clickable(onClick = onClose).padding(8.dp),
                    color = Color(0xFF6B7080),
                )
            }
        }
    }
}

/**
 * The account binding (AccountBindingFragment), after the left-out `composeBindAccountForm`:
 * the title, the account (the rules under it; a taken name is marked), the password with its
 * restriction, the password again (marked when it differs), and confirm once all hold (the
 * left-out form has it in the title bar).
 */
@Composable
fun AccountBindingScreen(uiState: AccountBindingUiState, onBack: () -> Unit, onBind: () -> Unit) {
    Column(Modifier.fillMaxSize()) {
        TitleBar(stringResource(R.string.bind_account), onBack)
        Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            InputField(uiState.account, stringResource(R.string.account_hint), secure = false, tag = "bindAccountName")
            Text(
                stringResource(if (uiState.accountCheck == VerificationState.Invalid) R.string.account_name_taken else R.string.account_setup_rules),
                fontSize = 12.sp,
                color = if (uiState.accountCheck == VerificationState.Invalid) Color(0xFFD93025) else Color(0xFF6B7080),
            )
            InputField(uiState.password, stringResource(R.string.password_hint), secure = true, tag = "bindPassword")
            Text(stringResource(R.string.password_restriction), fontSize = 12.sp, color = Color(0xFF6B7080))
            InputField(uiState.passwordCheck, stringResource(R.string.password_check_hint), secure = true, tag = "bindPasswordCheck")
            if (!uiState.isPasswordConfirmed()) {
                Text(stringResource(R.string.password_does_not_match), fontSize = 12.sp, color = Color(0xFFD93025))
            }
            PrimaryButton(stringResource(R.string.confirm), uiState.canBind(), onBind, Modifier.testTag("bindAccount"))
        }
    }
}

/**
 * The password reset's last step (PasswordResetFragment): the account, the new password and the
 * confirm button once one is typed.
 */
@Composable
fun PasswordResetScreen(state: PasswordResetUiState, account: String, onConfirm: () -> Unit, onClose: () -> Unit) {
    Column(Modifier.fillMaxSize()) {
        TitleBar(stringResource(R.string.password_reset_title), onClose)
        Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Text(account)
            InputField(state.passwordState, stringResource(R.string.new_password), secure = true, tag = "resetPassword")
            PrimaryButton(stringResource(R.string.confirm), state.passwordState.text.isNotEmpty() && !state.loading, onConfirm)
        }
    }
}

/**
 * The account setup of a sign-up (AccountSetupFragment): the account name (marked when taken),
 * the password twice, the policy links and the sign-up button once all are typed.
 */
@Composable
fun AccountSetupScreen(
    state: AccountSetupUiState,
    onTermOfService: () -> Unit,
    onPrivacyPolicy: () -> Unit,
    back: () -> Unit,
    save: () -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        TitleBar(stringResource(R.string.account_setup_title), back)
        Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            InputField(state.accountState, stringResource(R.string.account), secure = false, tag = "setupAccount")
            if (state.accountVerificationState == VerificationState.Invalid) {
                Text(stringResource(R.string.account_name_taken), color = Color(0xFFD93025))
            }
            InputField(state.passwordState, stringResource(R.string.login_password), secure = true, tag = "setupPassword")
            InputField(state.passwordCheckState, stringResource(R.string.confirm_new_password), secure = true, tag = "setupPasswordCheck")
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                Text(stringResource(R.string.login_user_policy), Modifier.clickable(onClick = onTermOfService), color = AppColors.ButtonBackground)
                Text(stringResource(R.string.login_privacy_policy), Modifier.clickable(onClick = onPrivacyPolicy), color = AppColors.ButtonBackground)
            }
            PrimaryButton(
                stringResource(R.string.login_option_register_email),
                state.accountState.text.isNotEmpty() && !state.hasEmptyPasswordState() && !state.loading,
                save,
                Modifier.testTag("setupSave"),
            )
        }
    }
}

/** The change-password screen: the new password twice and the confirm button. */
@Composable
fun ChangePasswordView(
    uiState: ChangePasswordUiState,
    onBackPressed: () -> Unit,
    onConfirmBtnClick: () -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        TitleBar(stringResource(R.string.change_password), onBackPressed)
        Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            InputField(uiState.passwordState, stringResource(R.string.new_password), secure = true, tag = "newPassword")
            InputField(uiState.confirmPasswordState, stringResource(R.string.confirm_new_password), secure = true, tag = "confirmPassword")
            PrimaryButton(stringResource(R.string.confirm), !uiState.loading, onConfirmBtnClick)
        }
    }
}

/**
 * The captcha check of the e-mail and code screens: [CaptchaVerifyDialog] with no title; a passed
 * check hands its answer to [onPositiveCallback].
 */
@Composable
fun VerifyDialog(onDismissed: () -> Unit, onPositiveCallback: (CaptchaInfo) -> Unit) {
    CaptchaVerifyDialog(onVerified = onPositiveCallback, onDismiss = onDismissed, modifier = null, title = null)
}

/**
 * The sign-in entry (LoginActivity): close (unless sign-in is forced), a button per offered
 * provider, more sign-in methods, and the user-policy check with its two links.
 */
@Composable
fun LoginPhrasePageContent(
    state: LoginUiState,
    onClose: () -> Unit,
    onSignIn: (LoginProvider) -> Unit,
    onMoreMethods: () -> Unit,
    onPolicyChecked: (Boolean) -> Unit,
    onUserPolicy: () -> Unit,
    onPrivacyPolicy: () -> Unit,
    modifier: Modifier?,
) {
    var agreed by remember { mutableStateOf(false) }
    Column((modifier ?: Modifier).fillMaxSize()) {
        if (!state.isForceSignInEnabled) TitleBar(stringResource(R.string.login_title), onClose)
        Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            state.availableAuthProviders.forEach { provider ->
                PrimaryButton(stringResource(R.string.login_with, provider.name), true, { onSignIn(provider) }, Modifier.testTag("signIn$provider"))
            }
            Text(stringResource(R.string.login_more_methods), Modifier.clickable(onClick = onMoreMethods), color = AppColors.ButtonBackground)
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The box toggles through foundation's toggleable: material3's own toggle needs the Compose material ripple.
                Checkbox(agreed, null, Modifier.testTag("policyAgreed").toggleable(agreed, role = Role.Checkbox) { agreed = it; onPolicyChecked(it) })
                Text(stringResource(R.string.login_user_policy), Modifier.clickable(onClick = onUserPolicy), color = AppColors.ButtonBackground)
                Spacer(Modifier.width(8.dp))
                Text(stringResource(R.string.login_privacy_policy), Modifier.clickable(onClick = onPrivacyPolicy), color = AppColors.ButtonBackground)
            }
        }
    }
}

/** The sheet of all sign-in methods, over the sign-in entry. */
@Composable
fun SignInMethodsSheet(onDismissRequest: () -> Unit, content: @Composable () -> Unit) {
    Dialog(onDismissRequest = onDismissRequest) {
        Surface(shape = RoundedCornerShape(16.dp)) { Column { content() } }
    }
}

@Composable
fun SignInMethodList(onMethodSelected: (LoginProvider) -> Unit) {
    Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        LoginProvider.entries.forEach { provider ->
            PrimaryButton(stringResource(R.string.login_with, provider.name), true, { onMethodSelected(provider) })
        }
    }
}

/** The account sign-in options under the providers in the sign-in sheet, then the sign-up by phone. */
@Composable
fun AccountOptionList(onOptionSelected: (LoginOption) -> Unit, onPhoneSignUp: () -> Unit) {
    val labels = mapOf(
        LoginOption.AccountLogin to R.string.login_option_account,
        LoginOption.LegacyAccountLogin to R.string.login_option_legacy_account,
        LoginOption.RegisterWithEmail to R.string.login_option_register_email,
    )
    Column(Modifier.padding(horizontal = 24.dp).padding(bottom = 24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        LoginOption.entries.forEach { option ->
            PrimaryButton(stringResource(labels.getValue(option)), true, { onOptionSelected(option) }, Modifier.testTag(option.name))
        }
        PrimaryButton(stringResource(R.string.login_option_register_phone), true, onPhoneSignUp, Modifier.testTag("RegisterWithPhone"))
    }
}

/**
 * The captcha check: the captcha service's page in a web view, with [NativeWebBridge] as its
 * `_dsbridge` (the page is read from the API host's `captcha`, this build's choice: no file names
 * its address). The page's answer calls [onVerified] with its ticket; a failed check shows the
 * page's message; the page's close, or back, calls [onDismiss].
 */
@Composable
fun CaptchaVerifyDialog(
    onVerified: (CaptchaInfo) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier?,
    title: String?,
) {
    val model = hiltViewModel<CaptchaPageViewModel>()
    val verified by rememberUpdatedState(onVerified)
    val dismiss by rememberUpdatedState(onDismiss)
    var failure by remember { mutableStateOf<String?>(null) }
    LaunchedEffect(model) {
        model.actionFlow.collect { action ->
            when (action) {
                is VerifySuccessAction -> verified(action.captchaInfo)
                is VerifyFailureAction -> failure = action.message
            }
        }
    }
    LaunchedEffect(model) { model.eventFlow.collect { dismiss() } }
    val page = WebViews.rememberWebViewState(stringResource(R.string.default_api_host) + "captcha")
    Dialog(onDismissRequest = onDismiss) {
        Surface(modifier ?: Modifier, shape = RoundedCornerShape(16.dp)) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(title ?: stringResource(R.string.captcha_title), style = MaterialTheme.typography.titleMedium)
                WebViews.WebContainer(page, Modifier.fillMaxWidth().height(280.dp), model.bridge)
                failure?.let { message ->
                    Text(message.ifEmpty { stringResource(R.string.captcha_failed) }, color = Color(0xFFE5484D))
                }
            }
        }
    }
}

/**
 * The account sign-in (AccountLoginFragment): account and password, the sign-in button once both
 * are typed, a wrong-password hint, and sign up.
 */
@Composable
fun AccountLoginScreen(uiState: AccountLoginUiState, onLogin: () -> Unit, onSignUp: () -> Unit, onBack: () -> Unit, onForgotPassword: () -> Unit = {}) {
    Column(Modifier.fillMaxSize()) {
        TitleBar(stringResource(R.string.login_title), onBack)
        Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            InputField(uiState.accountState, stringResource(R.string.account), secure = false, tag = "account")
            InputField(uiState.passwordState, stringResource(R.string.login_password), secure = true, tag = "password")
            if (uiState.passwordError) Text(stringResource(R.string.account_pw_error_title), color = Color(0xFFE5484D))
            PrimaryButton(stringResource(R.string.login_title), uiState.isComplete() && !uiState.loading, onLogin, Modifier.testTag("accountLogin"))
            Text(stringResource(R.string.login_sign_up), Modifier.clickable(onClick = onSignUp), color = AppColors.ButtonBackground)
            Text(stringResource(R.string.login_forgot_password), Modifier.clickable(onClick = onForgotPassword), color = AppColors.ButtonBackground)
        }
    }
}

/** The region-code picker: each region with its calling code, the chosen one marked; close. */
@Composable
fun RegionCodeScreen(uiState: RegionCodeUiState, selectRegionCode: (PhoneRegionData) -> Unit, closeAction: () -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        TitleBar(stringResource(R.string.region_code_title), closeAction)
        uiState.regions.forEach { region ->
            val selected = region == uiState.selectedRegion
            Text(
                "${region.country} +${region.code}",
                Modifier.fillMaxWidth().clickable { selectRegionCode(region) }
                    .background(if (selected) Color(0xFFE8F0FF) else Color.Transparent)
                    .padding(horizontal = 20.dp, vertical = 12.dp).testTag("region${region.country}"),
                color = if (selected) AppColors.ButtonBackground else Color.Unspecified,
            )
        }
    }
}

/**
 * The legacy account's sign-in of the account migration (AccountMigrationLoginFragment): the
 * region (a tap opens the region picker), the phone number, the password, then sign in once the
 * number reads as a mobile number of the region and a password is typed.
 */
@Composable
fun AccountMigrationLoginScreen(state: AccountMigrationLoginUiState, onLogin: () -> Unit, onOpenRegionPicker: () -> Unit, onBack: () -> Unit) {
    Column(Modifier.fillMaxSize()) {
        TitleBar(stringResource(R.string.login_option_legacy_account), onBack)
        Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Text(
                state.selectedRegion?.let { stringResource(R.string.format_region_code, it.country, it.code) }.orEmpty(),
                Modifier.clickable(onClick = onOpenRegionPicker).testTag("migrationRegion"),
                color = AppColors.ButtonBackground,
            )
            InputField(state.phoneNumberState, stringResource(R.string.phone_hint), secure = false, tag = "migrationPhone")
            InputField(state.passwordState, stringResource(R.string.password_hint), secure = true, tag = "migrationPassword")
            PrimaryButton(
                stringResource(R.string.login_title),
                state.phoneNumberValid && state.passwordState.text.isNotEmpty() && !state.loading,
                onLogin,
                Modifier.testTag("migrationLogin"),
            )
        }
    }
}

/** The account migration's e-mail step (AccountMigrationMailVerifyFragment): the e-mail verification view, its confirm moving the account. */
@Composable
fun EmailVerificationScreen(uiState: EmailVerificationUiState, onClose: () -> Unit, onSend: () -> Unit, onVerifyCodeComplete: () -> Unit) =
    EmailVerificationView(uiState, onSend, onVerifyCodeComplete, onClose, {})
