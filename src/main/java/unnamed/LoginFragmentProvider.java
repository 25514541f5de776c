/*
 * Zero-argument provider bound to an AccountMigrationLoginFragment; switchIndex picks the value
 * returned on each call.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.pk.feature.login.account_migration.login.AccountMigrationLoginFragment;

import kotlin.jvm.functions.Function0;

public final class LoginFragmentProvider extends FunctionLambda implements Function0 {
    public final AccountMigrationLoginFragment $tmp0;
    public final int switchIndex;

    public LoginFragmentProvider(AccountMigrationLoginFragment accountMigrationLoginFragment, int i) {
        super(0);
        this.switchIndex = i;
        this.$tmp0 = accountMigrationLoginFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Fragment fragment = this.$tmp0;
        // Cases 0 to 2 call n0() on the fragment and return its p(), i() or h() result; any other
        // index returns the fragment itself.
        switch (this.switchIndex) {
            case 0:
                return fragment.n0().p();
            case 1:
                return fragment.n0().i();
            case 2:
                return fragment.n0().h();
            default:
                return fragment;
        }
    }
}
