/*
 * Checks derived flags of UI state classes without Android: when the first charge bonus and the
 * charge countdown show, and when an account login counts as complete. The promotion's end date is
 * fixed and the other ChargeUiState fields stay constant, so only the feature flag and the
 * promotion vary.
 */
package unnamed

import androidx.compose.foundation.text.input.TextFieldState
import com.pk.data.network.response.FirstChargePromoteData
import java.time.LocalDateTime
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class UiStateRulesTest {
    private fun state(featureEnabled: Boolean, promote: FirstChargePromoteData?) =
        ChargeUiState(false, "me", false, emptyList(), "0", false, null, featureEnabled, promote, null)

    private fun promote(visible: Boolean, everCharged: Boolean) =
        FirstChargePromoteData(visible, LocalDateTime.of(2030, 1, 1, 0, 0), "banner", "thumb", everCharged)

    @Test
    fun firstChargeBonusNeedsTheFeatureAndAVisiblePromotion() {
        // The bonus needs the feature on and a visible promotion; everCharged does not matter, as
        // this first case shows with it true.
        assertTrue(state(true, promote(visible = true, everCharged = true)).showFirstChargeBonus)
        assertFalse(state(true, promote(visible = false, everCharged = false)).showFirstChargeBonus)
        assertFalse(state(false, promote(visible = true, everCharged = false)).showFirstChargeBonus)
        assertFalse(state(true, null).showFirstChargeBonus)
    }

    @Test
    fun countdownShowsOnlyToUsersWhoNeverCharged() {
        // The countdown follows everCharged instead: it shows with the promotion hidden, but not
        // once the user has charged or when the feature is off.
        assertTrue(state(true, promote(visible = false, everCharged = false)).showChargePromoteCountDown)
        assertFalse(state(true, promote(visible = true, everCharged = true)).showChargePromoteCountDown)
        assertFalse(state(false, promote(visible = true, everCharged = false)).showChargePromoteCountDown)
    }

    @Test
    fun accountLoginIsCompleteOnlyWithBothFieldsFilled() {
        fun login(account: String, password: String) =
            AccountLoginUiState(false, false, LoggedOutState(null), TextFieldState(account), TextFieldState(password))

        // A single space counts as filled, so completeness tests for empty text, not blank text.
        assertTrue(login("player", " ").isComplete())
        assertFalse(login("player", "").isComplete())
        assertFalse(login("", "secret").isComplete())
    }
}
