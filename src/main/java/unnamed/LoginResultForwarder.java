/*
 * Activity result callback that passes each result code and intent to the login manager's b method
 * together with the stored callback.
 */
package unnamed;

import android.content.Intent;
import androidx.activity.result.ActivityResultCallback;

public final class LoginResultForwarder implements ActivityResultCallback {
    public final com.facebook.login.k loginManager;
    public final StateHolder2 callback;

    public LoginResultForwarder(com.facebook.login.k loginManager, StateHolder2 callback) {
        this.loginManager = loginManager;
        this.callback = callback;
    }

    @Override
    public final void onActivityResult(Intent intent, int i) {
        // The order changes here: b takes the result code first, then the intent.
        this.loginManager.b(i, intent, this.callback);
    }
}
