/*
 * Parcelable creator that rebuilds a ContextCreateContent from a Parcel, rejecting a null source,
 * and allocates typed ContextCreateContent arrays for bulk unparceling.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.gamingservices.model.ContextCreateContent;

public final class ContextCreateContentCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        source.getClass();
        return new ContextCreateContent(source);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ContextCreateContent[size];
    }
}
