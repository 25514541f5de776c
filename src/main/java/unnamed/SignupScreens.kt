package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pk.feature.login.phone_binding.region_code.model.PhoneRegionData
import com.pk.playone.R

// The sign-up guide's Compose content that no file in the tree holds (the purpose survey, the
// account's region, the migration's sign-up), written as source-level Compose in the manner of
// LoginScreens.kt. Layout, colours and words are this build's own.

private val ChosenBackground = Color(0xFFE8F0FF)

/**
 * The purpose survey (PurposeSurveyFragment): a title bar with Back, each question of the server
 * with its options (the chosen one marked), and Next once every question has an answer. The
 * fragment hands only the two callbacks; the questions come from its view model.
 */
@Composable
fun ChannelScreen(
    onBackClick: () -> Unit,
    onNextStepClick: () -> Unit,
    viewModel: PurposeSurveyViewModel = hiltViewModel(),
) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    Column(Modifier.fillMaxSize()) {
        TitleBar(stringResource(R.string.purpose_survey_title), onBackClick)
        Column(
            Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            state.questions.forEach { question ->
                Text(question.title, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                question.options.forEach { option ->
                    val chosen = state.answers[question.id] == option
                    Text(
                        option,
                        Modifier.fillMaxWidth().clickable { viewModel.onOptionClick(question, option) }
                            .background(if (chosen) ChosenBackground else Color.Transparent)
                            .padding(horizontal = 12.dp, vertical = 10.dp).testTag("survey${question.id}:$option"),
                        color = if (chosen) AppColors.ButtonBackground else Color.Unspecified,
                    )
                }
            }
            state.error?.let { Text(it, color = Color(0xFFD93025)) }
        }
        PrimaryButton(
            stringResource(R.string.basic_info_next),
            state.questions.isNotEmpty() && state.isComplete() && !state.loading,
            onNextStepClick,
            Modifier.padding(20.dp).testTag("surveyNext"),
        )
    }
}

/**
 * The account's region (RegionSettingsDialog): a title bar with Close, each region of the server
 * (the chosen one marked), the message of a refused save, and Switch once a region is chosen.
 */
@Composable
fun RegionSettingsScreen(
    uiState: RegionSettingsUiState,
    onSelect: (PhoneRegionData) -> Unit,
    onSwitch: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier?,
) {
    Column((modifier ?: Modifier).fillMaxWidth().background(Color.White)) {
        TitleBar(stringResource(R.string.region_settings_title), onDismiss)
        Column(Modifier.weight(1f, fill = false).verticalScroll(rememberScrollState())) {
            uiState.regions.forEach { region ->
                val chosen = region == uiState.selectedRegion
                Text(
                    region.country,
                    Modifier.fillMaxWidth().clickable { onSelect(region) }
                        .background(if (chosen) ChosenBackground else Color.Transparent)
                        .padding(horizontal = 20.dp, vertical = 12.dp).testTag("regionSetting${region.country}"),
                    color = if (chosen) AppColors.ButtonBackground else Color.Unspecified,
                )
            }
        }
        uiState.error?.let { Text(it, Modifier.padding(horizontal = 20.dp), color = Color(0xFFD93025)) }
        PrimaryButton(
            stringResource(R.string.region_settings_switch),
            uiState.selectedRegion != null && !uiState.loading,
            onSwitch,
            Modifier.padding(20.dp).testTag("regionSettingSwitch"),
        )
    }
}

/**
 * The account migration's sign-up step (AccountMigrationSignUpFragment): a title bar with Back, the
 * new account's name (a taken one marked), its password twice (a mismatch marked), then Sign up
 * once all are typed.
 */
@Composable
fun PrimaryActionButton(uiState: AccountMigrationSignUpUiState, onBack: () -> Unit, signUp: () -> Unit) {
    Column(Modifier.fillMaxSize()) {
        TitleBar(stringResource(R.string.migration_sign_up_title), onBack)
        Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            InputField(uiState.accountTextState, stringResource(R.string.account), secure = false, tag = "migrationNewAccount")
            if (uiState.accountState == VerificationState.Invalid) Text(stringResource(R.string.account_name_taken), color = Color(0xFFD93025))
            InputField(uiState.passwordTextState, stringResource(R.string.login_password), secure = true, tag = "migrationNewPassword")
            InputField(uiState.passwordCheckTextState, stringResource(R.string.confirm_new_password), secure = true, tag = "migrationNewPasswordCheck")
            if (!uiState.arePasswordsMatched) Text(stringResource(R.string.password_does_not_match), color = Color(0xFFD93025))
            PrimaryButton(
                stringResource(R.string.migration_sign_up),
                uiState.accountTextState.text.isNotEmpty() && uiState.passwordTextState.text.isNotEmpty() &&
                    uiState.passwordCheckTextState.text.isNotEmpty() && !uiState.loading,
                signUp,
                Modifier.testTag("migrationSignUp"),
            )
        }
    }
}
