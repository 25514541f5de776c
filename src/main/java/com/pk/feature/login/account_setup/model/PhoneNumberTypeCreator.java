/*
 * Rebuilds an AccountSetupType.PhoneNumber from two consecutive parcel strings, and supplies typed
 * arrays.
 */
package com.pk.feature.login.account_setup.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class PhoneNumberTypeCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // The two strings are read in argument order, so the writer must have written them in that
      // same order.
      return new AccountSetupType.PhoneNumber(parcel.readString(), parcel.readString());
   }

   @Override
   public final Object[] newArray(int size) {
      return new AccountSetupType.PhoneNumber[size];
   }
}
