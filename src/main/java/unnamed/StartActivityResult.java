/*
 * Deferred step that launches the stored intent from the Google API activity for a result.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiActivity;

public final class StartActivityResult extends fqh {
    public final Intent intent;
    public final GoogleApiActivity activity;

    public StartActivityResult(Intent intent, GoogleApiActivity googleApiActivity) {
        this.activity = googleApiActivity;
        this.intent = intent;
    }

    @Override
    public final void a() {
        Intent intent = this.intent;
        // A null intent makes a() do nothing; otherwise request code 2 is used.
        if (intent != null) {
            this.activity.startActivityForResult(intent, 2);
        }
    }
}
