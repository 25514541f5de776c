package com.pk.feature.login.account_migration.signup

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import com.pk.data.network.response.AuthData
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.parcelize.Parcelize
import unnamed.AppComponent
import unnamed.AuthStateHolder
import unnamed.SignedInState

// What the migration's sign-up step (AccountMigrationSignUpFragment) names in its own package and
// no file holds, written from its calls.

/** An account signed in on this device: its user id and tokens. */
@Parcelize
data class NormalAccount(val userId: String, val accessToken: String, val refreshToken: String) : Parcelable {
    constructor(authData: AuthData) : this(authData.userId, authData.accessToken, authData.refreshToken)

    fun toAuthData() = AuthData(userId, accessToken, refreshToken, false)
}

/** The sign-up step's argument keys. */
object Key {
    /** The legacy account being moved ([NormalAccount]), restored when the migration is cancelled. */
    const val USER = "user"
}

/** What the sign-up step's view model reports. */
sealed interface MigrationUiEvent {
    /** The new account took the legacy one over; [account] is its sign-in. */
    data class OnSignUpSuccess(val account: NormalAccount) : MigrationUiEvent

    /** The server refused the sign-up, with its message. */
    data class OnSignUpFailed(val reason: String) : MigrationUiEvent
}

/** The host of the migration (the sign-in screen) told how the sign-up ended. */
interface AccountMigrationStatusObserver {
    fun onSignUpSuccess(account: NormalAccount)
    fun onSignUpFailed(reason: String)
}

/** The nearest host of this fragment, its parent fragments first and then its activity, that is a [T]. */
inline fun <reified T> Fragment.ext(): T? {
    var host = parentFragment
    while (host != null) {
        if (host is T) return host
        host = host.parentFragment
    }
    return activity as? T
}

inline fun <reified T : Parcelable> Bundle.getParcelableOrNull(key: String): T? =
    BundleCompat.getParcelable(this, key, T::class.java)

/**
 * The accounts signed in on this device. This build keeps one, the stored sign-in of
 * [AuthStateHolder]: an appended account is stored (and, when active, is the one used), and
 * [rebuildAccount] makes the app signed in on the active account.
 */
class AuthAccountManager(private val authState: AuthStateHolder) {
    fun getAccounts(): List<NormalAccount> =
        listOfNotNull(authState.currentAuthData()?.takeIf { authState.authState.value is SignedInState }?.let(::NormalAccount))

    fun appendAccount(account: NormalAccount, active: Boolean, onAppended: () -> Unit) {
        if (active || authState.currentAuthData() == null) authState.save(account.toAuthData())
        onAppended()
    }

    fun rebuildAccount() {
        if (authState.currentAuthData()?.hasAccessToken() == true) authState.updateAuthState(SignedInState)
    }
}

/** The device's account manager, from the app's component; null once the fragment is detached. */
fun Fragment.authManager(): AuthAccountManager? {
    val application = activity?.application as? GeneratedComponentManager<*> ?: return null
    val component = application.generatedComponent() as AppComponent
    return AuthAccountManager(component.authStateHolderProvider.get() as AuthStateHolder)
}
