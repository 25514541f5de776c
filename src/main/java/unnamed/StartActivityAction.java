/*
 * An action that, when executed, starts the stored Intent through the ActivityLauncher for a
 * result, with request code 2.
 */
package unnamed;

import android.content.Intent;

public final class StartActivityAction extends ActionBase {
    public final Intent intent;
    public final ActivityLauncher launcher;

    public StartActivityAction(Intent intent, ActivityLauncher launcher) {
        this.intent = intent;
        this.launcher = launcher;
    }

    @Override
    public final void execute() {
        // A null intent makes execute a no-op, and the launcher is then not touched.
        if (intent != null) {
            launcher.startActivityForResult(intent, 2);
        }
    }
}
