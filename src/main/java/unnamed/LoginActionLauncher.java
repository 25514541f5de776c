/*
 * When invoked, runs one of two actions on the given login activity, chosen by kind. Kind 0 starts
 * another activity named by its full class name; any other value adds the phone binding fragment.
 * Both branches return Unit.
 */
package unnamed;

import android.content.Intent;

import com.pk.feature.login.LoginActivity;
import com.pk.feature.login.phone_binding.PhoneBindingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoginActionLauncher implements Function0 {
    public final int kind;
    public final LoginActivity activity;

    /**
     * Only stores the kind and activity; nothing starts until invoke is called.
     */
    public LoginActionLauncher(LoginActivity loginActivity, int i) {
        this.kind = i;
        this.activity = loginActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        LoginActivity loginActivity = this.activity;
        switch (i) {
            case 0: {
                try {
                    Intent intent = new Intent();
                    // The target is named only by a class name string. startActivity throws when
                    // no such activity is found, and the catch below logs the error and still
                    // returns Unit.
                    intent.setClassName(loginActivity, "com.pk.feature.dev_tools.environment_settings.EnvironmentSettingsActivity");
                    loginActivity.startActivity(intent);
                } catch (Exception e) {
                    AppLogger.INSTANCE.error(e);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Shows the phone binding in register mode (the sign-up by phone) in the overlay
                // container, as the phone binding's other openers add it.
                PhoneBindingFragment fragment = new PhoneBindingFragment();
                fragment.setContainerId(com.pk.playone.R.id.overlayFragmentContainer);
                fragment.setType(PhoneBindingType.Register);
                // The same container id is set on the fragment and passed to addFragment, under
                // the tag PhoneBindingFragment.
                FragmentAddsKt.addFragment(loginActivity.getSupportFragmentManager(), fragment, com.pk.playone.R.id.overlayFragmentContainer, "PhoneBindingFragment");
                return Unit.INSTANCE;
            }
        }
    }
}
