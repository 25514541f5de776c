/*
 * Stores an id, flags and an optional name for a fragment manager; when matches is called, it asks
 * that manager whether the given record lists satisfy the request.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public final class FragmentPopAction implements ListMatcher {
    public final androidx.fragment.app.d fragmentManager;
    public final String name;
    public final int id;
    public final int flags;

    public FragmentPopAction(int id, int flags, androidx.fragment.app.d fragmentManager, String name) {
        this.fragmentManager = fragmentManager;
        this.name = name;
        this.id = id;
        this.flags = flags;
    }

    @Override // unnamed.ListMatcher
    public final boolean matches(ArrayList records, ArrayList isRecordPop) {
        androidx.fragment.app.d fragmentManager = this.fragmentManager;
        Fragment primaryNavigation = fragmentManager.A;
        // Returns false without calling Y in one case only: the manager's A fragment exists, no id
        // (negative) and no name were given, and that fragment's H().W() check holds.
        if (primaryNavigation != null && this.id < 0 && name == null && primaryNavigation.H().W()) {
            return false;
        }
        int id = this.id;
        int flags = this.flags;
        return fragmentManager.Y(records, isRecordPop, name, id, flags);
    }
}
