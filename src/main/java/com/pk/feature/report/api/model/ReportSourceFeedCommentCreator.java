/*
 * Rebuilds a ReportSource.FeedComment from a parcel by reading its single string, and supplies
 * typed arrays of it for the Parcelable framework.
 */
package com.pk.feature.report.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class ReportSourceFeedCommentCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ReportSource.FeedComment(parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new ReportSource.FeedComment[size];
    }
}
