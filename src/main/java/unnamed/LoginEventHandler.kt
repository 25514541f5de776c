/*
 * Callback for LoginActivity whose branch is fixed by id. Id 0 reads the argument as a
 * VerificationRequest and launches a RequestTask in the view model's coroutine scope. Any other id
 * reads it as a URL for the web navigator.
 */
package unnamed

import com.pk.feature.login.LoginActivity

class LoginEventHandler(val activity: LoginActivity, val id: Int) : (Any) -> Any? {
    override fun invoke(p1: Any): Any? {
        return when (id) {
            0 -> {
                // Id 0 accepts only a VerificationRequest; any other argument throws
                // ClassCastException here.
                val request = p1 as VerificationRequest
                val viewModel = activity.viewModel
                val onResult = DecorationAction(24, activity, request)
                val scope = ViewModelCoroutineScopes.getViewModelCoroutineScope(viewModel)
                val task = RequestTask(viewModel, request, onResult, null, 18)
                // Launching returns at once, so the result reaches DecorationAction later, not the
                // caller.
                ScopeLauncher.launchTask(scope, ScopeLauncher.DEFAULT, task)
                Unit
            }

            else -> {
                // Every id except 0 lands here, so a non-String argument fails this cast.
                val url = p1 as String
                WebNavigator.install(activity.webNavigator, activity, url, 28)
                Unit
            }
        }
    }
}
