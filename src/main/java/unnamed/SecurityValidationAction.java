/*
 * A Function0 bound to a SecurityValidationFragment; actionId picks what invoke does. Ids 0 and 3
 * open OTP validation through OtpValidationCompanion.show, using the fragment's getAccount and
 * getCode, for PHONE and EMAIL respectively. Id 1 and every other unmatched id call showForAccount
 * for EMAIL and PHONE respectively, reading account and code from the fragment's argument
 * delegates. Ids 2 and 4 look up a host with FragmentUtils.findHost and call its V(). Each branch
 * returns Unit.INSTANCE.
 */
package unnamed;

import com.pk.data.serialize.OtpType;
import com.pk.feature.login.otp_validation.OtpValidationFragment;
import com.pk.feature.login.security_validation.SecurityValidationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SecurityValidationAction implements Function0 {
    /**
     * Values 0 to 4 have their own branch, and every other value takes the default branch.
     */
    public final int actionId;
    public final SecurityValidationFragment fragment;

    public SecurityValidationAction(SecurityValidationFragment securityValidationFragment, int i) {
        this.actionId = i;
        this.fragment = securityValidationFragment;
    }

    @Override
    public final Object invoke() {
        SecurityValidationFragment securityValidationFragment = this.fragment;
        switch (this.actionId) {
            // Phone OTP through show, with the host from K() and the fragment's container id as
            // the target.
            case 0:
                SecurityValidationCompanion companion = SecurityValidationFragment.companion;
                OtpValidationCompanion companion2 = OtpValidationFragment.companion;
                androidx.fragment.app.d host = securityValidationFragment.K();
                int containerId = securityValidationFragment.getContainerId();
                companion2.getClass();
                OtpValidationCompanion.show(host, containerId, securityValidationFragment.getAccount(), securityValidationFragment.getCode(), OtpType.PHONE, null);
                return Unit.INSTANCE;
            // Email OTP through showForAccount, with account and code read straight from the
            // argument delegates.
            case 1:
                SecurityValidationCompanion companion3 = SecurityValidationFragment.companion;
                OtpValidationCompanion companion4 = OtpValidationFragment.companion;
                androidx.fragment.app.d host2 = securityValidationFragment.K();
                int containerId2 = securityValidationFragment.getContainerId();
                ArgumentDelegate accountDelegate = securityValidationFragment.accountArgument;
                PropertyRef[] properties = SecurityValidationFragment.delegatedProperties;
                // delegatedProperties[1] is the account property and [2] is the code property;
                // each is passed to its delegate's getValue.
                String account = (String) accountDelegate.getValue(securityValidationFragment, properties[1]);
                // A missing argument becomes "", so showForAccount never gets a null account or
                // code.
                if (account == null) {
                    account = "";
                }
                String code = (String) securityValidationFragment.codeArgument.getValue(securityValidationFragment, properties[2]);
                if (code == null) {
                    code = "";
                }
                OtpValidationCompanion.showForAccount(host2, containerId2, account, code, OtpType.EMAIL, null);
                return Unit.INSTANCE;
            case 2:
                SecurityValidationCompanion companion5 = SecurityValidationFragment.companion;
                // findHost may return null, in which case the action does nothing beyond returning
                // Unit.
                androidx.fragment.app.d foundHost = FragmentUtils.findHost(securityValidationFragment);
                if (foundHost != null) {
                    foundHost.V();
                }
                return Unit.INSTANCE;
            // Same as case 0, but with OtpType.EMAIL.
            case 3:
                SecurityValidationCompanion companion6 = SecurityValidationFragment.companion;
                OtpValidationCompanion companion7 = OtpValidationFragment.companion;
                androidx.fragment.app.d host3 = securityValidationFragment.K();
                int containerId3 = securityValidationFragment.getContainerId();
                companion7.getClass();
                OtpValidationCompanion.show(host3, containerId3, securityValidationFragment.getAccount(), securityValidationFragment.getCode(), OtpType.EMAIL, null);
                return Unit.INSTANCE;
            // Behaves the same as case 2.
            case 4:
                SecurityValidationCompanion companion8 = SecurityValidationFragment.companion;
                androidx.fragment.app.d foundHost2 = FragmentUtils.findHost(securityValidationFragment);
                if (foundHost2 != null) {
                    foundHost2.V();
                }
                return Unit.INSTANCE;
            // Same as case 1, but with OtpType.PHONE, and reached by any id other than 0 to 4.
            default:
                SecurityValidationCompanion companion9 = SecurityValidationFragment.companion;
                OtpValidationCompanion companion10 = OtpValidationFragment.companion;
                androidx.fragment.app.d host4 = securityValidationFragment.K();
                int containerId4 = securityValidationFragment.getContainerId();
                ArgumentDelegate accountDelegate2 = securityValidationFragment.accountArgument;
                PropertyRef[] properties2 = SecurityValidationFragment.delegatedProperties;
                String str = (String) accountDelegate2.getValue(securityValidationFragment, properties2[1]);
                if (str == null) {
                    str = "";
                }
                String str2 = str;
                String str3 = (String) securityValidationFragment.codeArgument.getValue(securityValidationFragment, properties2[2]);
                if (str3 == null) {
                    str3 = "";
                }
                companion10.getClass();
                OtpValidationCompanion.showForAccount(host4, containerId4, str2, str3, OtpType.PHONE, null);
                return Unit.INSTANCE;
        }
    }
}
