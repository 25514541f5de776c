package com.pk.feature.report.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ReportType;

public final class ReportSourceDefaultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields are read in the order they were written, and the second string must name a
        // ReportType constant, or valueOf throws.
        return new ReportSource.Default(parcel.readString(), ReportType.valueOf(parcel.readString()), parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new ReportSource.Default[size];
    }
}
