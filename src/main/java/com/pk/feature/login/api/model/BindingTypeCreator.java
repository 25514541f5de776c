/*
 * Turns a parcel back into the shared EmailVerificationType.Binding singleton.
 */
package com.pk.feature.login.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class BindingTypeCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // One int is consumed and its value ignored. This advances the parcel past the object's
      // data, while every read still yields the same instance.
      parcel.readInt();
      return EmailVerificationType.Binding.INSTANCE;
   }

   @Override
   public final Object[] newArray(int size) {
      return new EmailVerificationType.Binding[size];
   }
}
