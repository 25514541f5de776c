/*
 * Handles a context-menu click in one of two ways chosen by kind: kind 0 invokes a menu action's
 * onClick on its host's target, and any other kind turns a text classification's intent into a
 * PendingIntent and sends it. What owner and payload hold depends on kind, and both are cast on
 * each click.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

/**
 * Click listener for context menu items: runs a menu action, or launches the intent of a text
 * classification, eg. "Open url" for a web url.
 */
public final class ActionClickListener implements MenuItem.OnMenuItemClickListener {
    /**
     * 0 selects the menu-action branch; every other value selects the classification branch.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;

    public ActionClickListener(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override  // android.view.MenuItem$OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem item) {
        try {
            switch (this.kind) {
                case 0: {
                    // Here owner must be a MenuAction and payload a MenuHost, or the casts throw
                    // ClassCastException.
                    MenuAction action = (MenuAction) this.owner;
                    MenuHost host = (MenuHost) this.payload;
                    action.onClick.invoke(host.target);
                    return true;
                }
                default: {
                    Context context = (Context) this.owner;
                    TextClassification classification = (TextClassification) this.payload;
                    CharSequence contentDescription = classification.getText();
                    // The request code is the hash of the classified text, or 0 when that text is
                    // null. The flags combine FLAG_UPDATE_CURRENT and FLAG_IMMUTABLE.
                    PendingIntent pendingIntent = PendingIntent.getActivity(
                            context,
                            contentDescription != null ? contentDescription.hashCode() : 0,
                            classification.getIntent(),
                            0x8000000 | 0x4000000);
                    if (Build.VERSION.SDK_INT >= 34) {
                        Api34Helpers.send(pendingIntent);
                    } else {
                        pendingIntent.send();
                    }
                    return true;
                }
            }
        } catch (Throwable thrown) {
            // Any failure is rethrown unchanged instead of wrapped, including the checked
            // exception that send can throw.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The return type only lets callers write throw sneakyThrow(...). The cast is unchecked at
        // runtime, so this line always throws the original object.
        throw (T) thrown;
    }
}
