/*
 * Disables the confirm button while its label counts down once per second, then restores the plain
 * text and enables the button again.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration

suspend fun ConfirmDialogBinding.startTextCountdown(seconds: Int, text: String) {
	confirmButton.isEnabled = false
	repeat(seconds) { second ->
		confirmButton.text = "$text (${seconds - second})"
		delay(1.toDuration(DurationUnit.SECONDS))
	}
	confirmButton.text = text
	confirmButton.isEnabled = true
}
