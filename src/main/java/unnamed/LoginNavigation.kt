package unnamed

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.pk.feature.login.LoginActivity
import com.pk.feature.login.account_security.AccountSecurityFragment
import com.pk.feature.login.api.model.EmailVerificationType
import com.pk.feature.login.email_verification.EmailVerificationFragment
import com.pk.feature.login.phone_binding.PhoneBindingFragment
import com.pk.model.LoggedOutReason
import javax.inject.Inject

/**
 * Opens the sign-in screen (`LoginActivity`). `startLoginActivity` opens it with a signed-out
 * reason; [openLogin] is the plain sign-in with no reason; [openAccountSecurity]
 * adds the account security screen to the given container.
 */
class LoginNavigator @Inject constructor() {
    fun openLogin(context: Context) {
        startLoginActivity(context, null, 0)
    }

    fun openAccountSecurity(fragmentManager: FragmentManager, containerId: Int) {
        addFragment(fragmentManager, AccountSecurityFragment.newInstance(containerId), containerId, "AccountSecurityFragment")
    }

    /**
     * The phone binding for the signed-in user (`AccountSecurityActions`' default case, the phone
     * row), in [containerId], as `showPhoneBinding` adds it.
     */
    fun navigate(activity: FragmentActivity, containerId: Int) {
        val fragment = PhoneBindingFragment().apply {
            this.containerId = containerId
            type = PhoneBindingType.Binding
        }
        addFragment(activity.supportFragmentManager, fragment, containerId, "PhoneBindingFragment")
    }

    /** The e-mail verification of [type] in [containerId] (`AccountSecurityActions` case 2, the e-mail row). */
    fun openEmailVerification(activity: FragmentActivity, containerId: Int, type: EmailVerificationType) {
        EmailVerificationFragment.show(activity.supportFragmentManager, containerId, type)
    }

    companion object {
        @JvmStatic
        fun startLoginActivity(context: Context, loggedOutReason: LoggedOutReason?, flags: Int) {
            // Bit 4 of flags drops the reason, so LoginActivity receives a null reason.
            val reason = if (flags and 4 != 0) null else loggedOutReason
            val intent = Intent(context, LoginActivity::class.java)
            // SINGLE_TOP with CLEAR_TOP reuses a LoginActivity already on the stack and finishes
            // the activities above it.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("KEY_REASON", reason)
            intent.putExtra("KEY_REDIRECT_DEST", null as Parcelable?)
            context.startActivity(intent)
        }
    }
}
