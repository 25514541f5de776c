/*
 * Parcelable creator that serves several saved-state types from one class, selected by the kind
 * passed to the constructor. It covers snapshot state lists, AbsSavedState, drawer and navigation
 * view states, extendable saved states, and parcelable sparse arrays, with snapshot state sets for
 * any other kind. Both createFromParcel overloads and newArray switch on the same kind, so each
 * kind builds elements and arrays of the matching type. The overload without a class loader passes
 * null, which the snapshot readers replace with a default loader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateSet;
import androidx.customview.view.AbsSavedState;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.internal.ParcelableSparseArray;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.stateful.ExtendableSavedState;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {

    /**
     * Kind codes; any code outside 0 to 5 reads and creates snapshot state sets.
     */
    private final static int TYPE_NAVIGATION_VIEW = 4;
    private final static int TYPE_DRAWER_LAYOUT = 2;
    private final static int TYPE_EXTENDABLE_SAVED_STATE = 3;
    private final static int TYPE_PARCELABLE_SPARSE_ARRAY = 5;
    private final static int TYPE_ABS_SAVED_STATE = 1;

    public final int kind;
    private final static int TYPE_SNAPSHOT_STATE_LIST = 0;
    public SavedStateCreator(int i) {
        this.kind = i;
    }

    /**
     * Reads an int count followed by that many values with Parcel.readValue; a count of 0 yields
     * an empty list without using a builder. A null loader falls back to this class's loader.
     */
    public static SnapshotStateList readSnapshotList(
            Parcel in, ClassLoader classLoader
    ) {

        SnapshotStateList list;


        ClassLoader loader = classLoader;
        if (loader == null) {
            loader = SavedStateCreator.class.getClassLoader();
        }


        int size = in.readInt();
        if (size == 0) {
            list = new SnapshotStateList();
        } else {
            // Values are gathered in a builder and handed to the list in one step.
            ListBuilder builder = Builders.DEFAULT.builder();

            for (int i = 0; i < size; i++) {
                builder.add(in.readValue(loader));
            }


            list = new SnapshotStateList(builder.build());
        }

        return list;
    }
    /**
     * Same layout as the list reader: a count, then that many values. Duplicate values collapse in
     * the set, so it can end up smaller than the count read. A null loader falls back to the
     * loader of SnapshotStateSet.
     */
    public static SnapshotStateSet readSnapshotSet(
            Parcel in, ClassLoader classLoader
    ) {

        SnapshotStateSet set = new SnapshotStateSet();


        ClassLoader loader = classLoader;
        if (loader == null) {
            loader = SnapshotStateSet.class.getClassLoader();
        }


        int size = in.readInt();
        for (int i = 0; i < size; i++) {
            set.add(in.readValue(loader));
        }
        return set;
    }

    @Override
    public final Object createFromParcel(Parcel in, ClassLoader classLoader) {
        switch (this.kind) {

            case TYPE_SNAPSHOT_STATE_LIST:
                return readSnapshotList(in, classLoader);

            case TYPE_NAVIGATION_VIEW:
                return new NavigationView.SavedState(in, classLoader);

            case TYPE_DRAWER_LAYOUT:
                return new DrawerLayout.SavedState(in, classLoader);

            case TYPE_PARCELABLE_SPARSE_ARRAY:
                return new ParcelableSparseArray(in, classLoader);

            case TYPE_ABS_SAVED_STATE: {
                AbsSavedState superState;
                // The parcel must hold a null super state; in that case the shared
                // AbsSavedState.EMPTY_STATE is returned rather than a new object.
                if (in.readParcelable(classLoader) == null) {
                    superState = AbsSavedState.EMPTY_STATE;
                } else {
                    // For a non-null super state, ExceptionThrower.illegalState is called with the
                    // message, and null is returned if that call comes back.
                    ExceptionThrower.illegalState("superState must be null");
                    superState = null;
                }
                return superState;
            }

            case TYPE_EXTENDABLE_SAVED_STATE:
                return new ExtendableSavedState(in, classLoader);

            default:
                return readSnapshotSet(in, classLoader);
        }

    }

    /**
     * Each kind yields an array of the type createFromParcel builds for it, and unknown kinds get
     * SnapshotStateSet arrays.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case TYPE_NAVIGATION_VIEW:
                return new NavigationView.SavedState[size];
            case TYPE_DRAWER_LAYOUT:
                return new DrawerLayout.SavedState[size];
            case TYPE_PARCELABLE_SPARSE_ARRAY:
                return new ParcelableSparseArray[size];

            case TYPE_ABS_SAVED_STATE:
                return new AbsSavedState[size];
            case TYPE_EXTENDABLE_SAVED_STATE:
                return new ExtendableSavedState[size];

            case TYPE_SNAPSHOT_STATE_LIST:
                return new SnapshotStateList[size];
            default:
                return new SnapshotStateSet[size];
        }
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        // Only the AbsSavedState case uses this variable; it stays null when a non-null super
        // state is read.
        AbsSavedState superState = null;
        switch (this.kind) {
            case TYPE_SNAPSHOT_STATE_LIST:
                return readSnapshotList(in, null);

            case TYPE_NAVIGATION_VIEW:
                return new NavigationView.SavedState(in, null);

            case TYPE_DRAWER_LAYOUT:
                return new DrawerLayout.SavedState(in, null);
            case TYPE_EXTENDABLE_SAVED_STATE:
                return new ExtendableSavedState(in, null);

            case TYPE_ABS_SAVED_STATE:
                Parcelable superState2 = in.readParcelable(null);
                if (superState2 == null) {
                    superState = AbsSavedState.EMPTY_STATE;
                } else {
                    ExceptionThrower.illegalState("superState must be null");
                }
                return superState;

            case TYPE_PARCELABLE_SPARSE_ARRAY:
                return new ParcelableSparseArray(in, null);
        }

        // Reached for kinds without a case above, matching the default branch of the other
        // overload.
        return readSnapshotSet(in, null);
    }

}
