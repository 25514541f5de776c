/*
 * Rebuilds an AccountSetupType.Email from a parcel that holds one string, and makes typed arrays
 * for it.
 */
package com.pk.feature.login.account_setup.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class EmailTypeCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      String email = parcel.readString();
      // If the parcel held a null string, this throws NullPointerException instead of building an
      // Email without an address.
      Objects.requireNonNull(email);
      return new AccountSetupType.Email(email);
   }

   @Override
   public final Object[] newArray(int size) {
      return new AccountSetupType.Email[size];
   }
}
