package com.pk.feature.login

import android.widget.Toast
import com.pk.playone.R
import unnamed.LoginEvent
import unnamed.WebLauncher
import unnamed.showConfirmDialog

/**
 * The sign-in entry's events: a policy link opens in the web screen; a sign-in before the policy is
 * agreed says so; a blocked account shows the server's hint.
 */
internal fun LoginActivity.handleEvent(event: LoginEvent) {
    when (event) {
        is LoginEvent.OpenUrl -> WebLauncher.open(this, event.url, true, true, false)
        LoginEvent.PolicyNotAgreed -> Toast.makeText(this, R.string.login_policy_required, Toast.LENGTH_SHORT).show()
        // As for a blocked reason at start: an empty hint gives the generic blocked message.
        is LoginEvent.Blocked -> showConfirmDialog(event.hint.ifEmpty { getString(R.string.account_blocked_hint) }, null)
    }
}
