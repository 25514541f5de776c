/*
 * Activity-result callback that forwards each result code and Intent, in that order, to the login
 * manager's b method, with null as the third argument.
 */
package unnamed;

import android.content.Intent;
import androidx.activity.result.ActivityResultCallback;

public final class LoginActivityResultCallback implements ActivityResultCallback {

    public final com.facebook.login.k loginManager;

    public LoginActivityResultCallback(com.facebook.login.k loginManager) {
        this.loginManager = loginManager;
    }

    @Override
    public final void onActivityResult(Intent intent, int resultCode) {
        this.loginManager.b(resultCode, intent, null);
    }
}
