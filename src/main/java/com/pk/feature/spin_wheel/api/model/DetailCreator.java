/*
 * Rebuilds a SpinWheelGameRecordArgs.Detail from a parcel that holds one string, and makes typed
 * arrays of Detail for the Parcelable framework.
 */
package com.pk.feature.spin_wheel.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class DetailCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel parcel) {
		parcel.getClass();
		return new SpinWheelGameRecordArgs.Detail(parcel.readString());
	}

	@Override
	public final Object[] newArray(int size) {
		return new SpinWheelGameRecordArgs.Detail[size];
	}
}
