/*
 * A lazy supplier that asks a LoginActivity for one dependency chosen by index: 0 gives the view
 * model, 1 the login helper, and any other value the navigator. Each invoke calls the matching
 * provider method again.
 */
package unnamed;

import com.pk.feature.login.LoginActivity;

import kotlin.jvm.functions.Function0;

public final class LoginActivityProvider implements Function0 {
    public final int index;
    public final LoginActivity activity;

    public LoginActivityProvider(LoginActivity loginActivity, int index) {
        this.index = index;
        this.activity = loginActivity;
    }

    @Override
    public final Object invoke() {
        LoginActivity loginActivity = this.activity;
        switch (this.index) {
            case 0:
                return loginActivity.provideViewModel();
            case 1:
                return loginActivity.provideLoginHelper();
            default:
                return loginActivity.provideNavigator();
        }
    }
}
