/*
 * Restores SpinWheelGameRecordArgs.List from a parcel by reading and discarding one int, then
 * returning the shared INSTANCE, so every unparcelled List is the same object.
 */
package com.pk.feature.spin_wheel.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class ListCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel parcel) {
		parcel.getClass();
		parcel.readInt();
		return SpinWheelGameRecordArgs.List.INSTANCE;
	}

	@Override
	public final Object[] newArray(int size) {
		return new SpinWheelGameRecordArgs.List[size];
	}
}
