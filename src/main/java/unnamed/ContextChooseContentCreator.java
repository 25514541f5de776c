/*
 * Parcelable creator that rebuilds a ContextChooseContent from a Parcel and allocates typed arrays
 * of it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.gamingservices.model.ContextChooseContent;

public final class ContextChooseContentCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(final Parcel obj) {
        // Throws NullPointerException on a null parcel.
        obj.getClass();
        return new ContextChooseContent(obj);
    }

    @Override
    public Object[] newArray(int i) {
        return new ContextChooseContent[i];
    }
}
