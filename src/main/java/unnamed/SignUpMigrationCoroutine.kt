/*
 * Runs one of three coroutine bodies for the migration view model, chosen by variant. Variants 0
 * and 1 build flows from MigrationFieldLambda values with p0b, blc and dr8 helpers. Variant 1
 * combines two fields and collects them into EventCollector2. Any other variant signs up: it sets
 * loading, sends the email and migration requests, clears a preference flag, tracks a registration
 * event, fetches the user and emits navigation. Loading is cleared in finally.
 */
package unnamed

import kotlin.Pair
import kotlinx.coroutines.CoroutineScope

class SignUpMigrationCoroutine(private val viewModel: MigrationViewModel, private val variant: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                p0b.E(
                    p0b.L(blc.x(dr8.w(MigrationFieldLambda(viewModel, 0)))),
                    SuspendLambdaSwitch(viewModel, null, 6)
                )
            }
            1 -> {
                p0b.L(
                    CombinedFlow(
                        dr8.w(MigrationFieldLambda(viewModel, 1)),
                        dr8.w(MigrationFieldLambda(viewModel, 2)),
                        CombineLambda(3, 0, null),
                        1
                    )
                ).collect(EventCollector2(3, viewModel))
            }
            else -> {
                val uiState = viewModel.uiState
                val signUpEmail = viewModel.signUpEmail
                var oldValue: AccountMigrationSignUpUiState
                var newValue: AccountMigrationSignUpUiState
                // The compare-and-set loop retries if uiState changed between the read and the
                // write, so another writer's change is kept.
                do {
                    oldValue = uiState.value
                    newValue = oldValue.copy(loading = true)
                } while (!uiState.compareAndSet(oldValue, newValue))
                try {
                AppLogger.debug("signUp email %s authData %s", signUpEmail, viewModel.authData)
                // The email request runs before the migration request. A throw from either one
                // skips every later step but still reaches the finally block.
                viewModel.accountRepository.setEmail(VerifyEmailRequest(signUpEmail.email, signUpEmail.code))
                // Account and password are read as text from the current uiState at call time.
                viewModel.accountRepository.setAccount(MigrationRequest(
                        viewModel.uiState.value.account.snapshot().text.toString(),
                        viewModel.uiState.value.password.snapshot().text.toString()
                ))
                AppLogger.debug("migration success")
                // Cleared only after both requests return, so a failed migration leaves the stored
                // flag unchanged.
                PreferenceUtil.put(viewModel.settings.store.preferences, "account.migration_data", false)
                viewModel.analytics.tracker.track(
                    AnalyticsEvent("af_complete_registration", mapOf(Pair("af_registration_method", "regular")))
                )
                val userMe = viewModel.userRepository.api.getMe()
                AppLogger.debug("userMe %s", userMe)
                // Navigation is emitted only after getMe returns.
                viewModel.navigationEvents.emitSuspend(MigrationMarker.NAVIGATE_TO_GAME)
                } finally {
                // Loading is reset whether the requests above succeed or throw.
                val finalState = viewModel.uiState
                var previous: AccountMigrationSignUpUiState
                var next: AccountMigrationSignUpUiState
                do {
                    previous = finalState.value
                    next = previous.copy(loading = false)
                } while (!finalState.compareAndSet(previous, next))
                }
            }
        }
    }
}
