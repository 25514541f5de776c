// Stands in for androidx.databinding.ObservableParcelable (androidx.databinding:databinding-runtime,
// not served here): a Parcelable holder of one Parcelable value.
package androidx.databinding;

import android.os.Parcel;
import android.os.Parcelable;

public class ObservableParcelable<T extends Parcelable> implements Parcelable {
    private T mValue;

    public ObservableParcelable() {
    }

    public T get() {
        return mValue;
    }

    /**
     * In this stub set only stores the value, while the library's set also notifies registered
     * callbacks when the value changes.
     */
    public void set(T value) {
        mValue = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mValue, 0);
    }

    public static final Parcelable.Creator<ObservableParcelable> CREATOR = new Parcelable.Creator<ObservableParcelable>() {
        @Override
        public ObservableParcelable createFromParcel(Parcel source) {
            ObservableParcelable<Parcelable> observable = new ObservableParcelable<>();
            observable.set(source.readParcelable(getClass().getClassLoader()));
            return observable;
        }

        @Override
        public ObservableParcelable[] newArray(int size) {
            return new ObservableParcelable[size];
        }
    };
}
