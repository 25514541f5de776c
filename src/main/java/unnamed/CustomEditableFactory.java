/*
 * Supplies Editables: when editableClass is set, each call wraps the text in a WatcherAwareBuilder
 * for that class, otherwise the platform default is used.
 */
package unnamed;

import android.text.Editable;

public final class CustomEditableFactory extends Editable.Factory {
    public static volatile CustomEditableFactory instance = null;
    public static final Object LOCK = new Object();
    public static Class editableClass;

    @Override
    public final Editable newEditable(CharSequence charSequence) {
        // Read once per call, so a concurrent change affects only later calls.
        Class cls = editableClass;
        if (cls != null) {
            return new WatcherAwareBuilder(cls, charSequence);
        }
        return super.newEditable(charSequence);
    }
}
